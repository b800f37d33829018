/*
 * Builds and runs the state of one tile page. The factory makes one interactor per call, tied to
 * the caller's scope, where its loads, collectors and click reports run. The interactor publishes
 * one TilePageState at a time through a state flow and sends navigations and scrolls to the
 * fragment through a shared flow. Every change to tiles, rows or paging starts from the page held
 * in a PageReady state, builds a changed page and publishes it again, so such changes do nothing
 * while the page is loading, empty or in error. pageForegrounded must come first: until then
 * nothing is loaded and plan changes are ignored.
 */
package com.valsanor.philo.page.interactor

import com.apollographql.apollo.api.Optional
import com.valsanor.core.analytics.Analytics
import com.valsanor.core.analytics.events.AnalyticsScreenEvent
import com.valsanor.core.analytics.events.InteractAnalyticsEvent
import com.valsanor.core.apollo.ApolloClientContextProvider
import com.valsanor.core.data.NodeSet
import com.valsanor.core.data.apollo.Presentation
import com.valsanor.core.data.apollo.Tile
import com.valsanor.core.data.apollo.TilePageRow
import com.valsanor.core.data.repository.ChannelRepository
import com.valsanor.core.data.repository.ShowRepository
import com.valsanor.core.page.interactor.AsyncStatus
import com.valsanor.core.util.Log
import com.valsanor.core.util.TAG
import com.valsanor.philo.app.fragment.ScreenAnalyticsDelegate
import com.valsanor.philo.data.apollo.TileGroup
import com.valsanor.philo.data.apollo.TilePage
import com.valsanor.philo.gen.apollo.ClickTileMutation
import com.valsanor.philo.gen.apollo.type.FastDVRAccessType
import com.valsanor.philo.gen.apollo.type.TileGroupBehaviorType
import com.valsanor.philo.gen.apollo.type.TileGroupLayout
import com.valsanor.philo.page.repository.ScrollAndFocusState
import com.valsanor.philo.page.repository.TilePageCache
import com.valsanor.philo.page.viewModel.collectionIndex
import com.valsanor.philo.page.viewModel.interactAction
import com.valsanor.philo.page.viewModel.tileGroup
import com.valsanor.philo.page.viewModel.tilePage
import com.valsanor.philo.page.viewModel.tileRank
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** Makes the interactor of a tile page for the page's view model. */
class TilePageInteractorFactory @Inject constructor(
    private val tilePageCache: TilePageCache,
    private val showRepository: ShowRepository,
    private val channelRepository: ChannelRepository,
    private val analytics: Analytics,
    private val screenAnalyticsDelegate: ScreenAnalyticsDelegate,
    @Named("Philo") private val apolloClientContextProvider: ApolloClientContextProvider,
) {
    /**
     * Each call returns a new interactor whose coroutines live as long as the scope passed in.
     */
    fun create(scope: CoroutineScope, tilePageSpec: TilePageSpec): TilePageInteractor =
        TilePageInteractor(
            scope, tilePageSpec, tilePageCache, showRepository, channelRepository, analytics,
            screenAnalyticsDelegate, apolloClientContextProvider
        )
}

/**
 * Loads a tile page and keeps its state: the rows and their paging, the saved, favorite and
 * notify-me state of its tiles (following the changes of their shows and channels), and the page's
 * filters. It carries out the user's actions on the page against the server and passes the
 * navigations they lead to on to the page's fragment, reporting each click.
 */
class TilePageInteractor(
    private val scope: CoroutineScope,
    initialSpec: TilePageSpec,
    private val tilePageCache: TilePageCache,
    private val showRepository: ShowRepository,
    private val channelRepository: ChannelRepository,
    private val analytics: Analytics,
    private val screenAnalyticsDelegate: ScreenAnalyticsDelegate,
    private val apolloClientContextProvider: ApolloClientContextProvider,
) {
    /**
     * Changed only by pageForegrounded and updatePageLink; load reads it once when it starts, so a
     * change made later does not alter a fetch already under way.
     */
    var tilePageSpec: TilePageSpec = initialSpec
        private set

    /**
     * Looked up by the current spec's key on each read, so after the spec changes it reads the
     * state stored under the new key.
     */
    val scrollAndFocusState: ScrollAndFocusState
        get() = tilePageCache.getScrollAndFocusState(tilePageSpec.key)

    /**
     * Starts as loading for the first spec; later states come from publish, load and
     * onActiveFragmentIdentChanged.
     */
    private val _tilePageStateFlow = MutableStateFlow<TilePageState>(TilePageState.PageLoading(initialSpec))
    val tilePageStateFlow: StateFlow<TilePageState> = _tilePageStateFlow.asStateFlow()

    val changedShowNodes: Flow<NodeSet> = showRepository.changedNodes
    val changedChannelNodes: Flow<NodeSet> = channelRepository.changedNodes

    /**
     * With no replay, an action emitted while nothing collects is dropped; up to ACTION_BUFFER
     * actions wait for a slow collector before emit suspends.
     */
    private val _tilePageActions = MutableSharedFlow<TilePageAction>(extraBufferCapacity = ACTION_BUFFER)
    val tilePageActions: Flow<TilePageAction> = _tilePageActions.asSharedFlow()

    /**
     * Only one page fetch runs at a time: load and pageDestroyed cancel this job.
     */
    private var loadJob: Job? = null
    /**
     * False until the first pageForegrounded; it selects between a full load and a row refresh,
     * and gates subscriptionStateChanged.
     */
    private var isForegrounded = false
    /**
     * Ids of rows with a paging fetch in flight, read and written by page.
     */
    private val pagingGroupIds = mutableSetOf<String>()

    /**
     * Null in any state other than PageReady, which is what makes the updates below do nothing on
     * a page that is loading, empty or in error.
     */
    private val currentPage: TilePage?
        get() = (_tilePageStateFlow.value as? TilePageState.PageReady)?.tilePage

    /**
     * These run for the scope's whole life: a show change refreshes the rows that follow saves, a
     * channel change the rows that follow favorites.
     */
    init {
        scope.launch { changedShowNodes.collect { ids -> refreshNodeState(ids, TileGroupBehaviorType.REFRESH_ON_SHOW_FOLLOW) } }
        scope.launch { changedChannelNodes.collect { ids -> refreshNodeState(ids, TileGroupBehaviorType.REFRESH_ON_CHANNEL_FAVORITE) } }
    }

    // region loading

    /**
     * The first time, the page shows what the cache holds and is fetched again; each later time
     * (back from another page or from the player), the rows that follow playback are fetched again.
     */
    suspend fun pageForegrounded(screenSize: ScreenSize) {
        // The screen size goes into the spec first, so the load below and later loads use it.
        tilePageSpec = tilePageSpec.copyWithScreenSize(screenSize)
        if (!isForegrounded) {
            isForegrounded = true
            // The cached page is published at once, and the loading state is shown only when
            // nothing was cached, so a cached page stays on screen while the fresh one is fetched.
            val cached = tilePageCache.getCachedPage(tilePageSpec.key)
            if (cached != null) publish(cached)
            load(showLoading = cached == null)
        } else {
            // Later calls fetch again only the rows marked REFRESH_ON_ANY_PLAYBACK, not the whole
            // page.
            refreshRows(TileGroupBehaviorType.REFRESH_ON_ANY_PLAYBACK)
        }
    }

    /**
     * Always shows the loading state, so a failure here shows the error state again.
     */
    suspend fun tryAgain() {
        load(showLoading = true)
    }

    /** The plan changed, so the tiles' in-plan state may have: the page is fetched again. */
    suspend fun subscriptionStateChanged() {
        // Without the loading state, a failed fetch leaves the page shown as it was and is only
        // logged.
        if (isForegrounded) load(showLoading = false)
    }

    /** Shows the page with a new filter or sorter, reporting the filter click. */
    suspend fun updatePageLink(pageLink: com.valsanor.core.data.apollo.PageLink, trackingData: FilterClickTrackingData? = null) {
        // The filter click is reported before the spec changes.
        trackingData?.let { analytics.track(it.interactEvent) }
        tilePageSpec = tilePageSpec.copyWithNewPageLink(pageLink)
        load(showLoading = true)
    }

    /** The page a big tile links to is fetched ahead, so its inner page opens at once. */
    suspend fun innerTilePageLinkChanged(pageLink: com.valsanor.core.data.apollo.PageLink?, bigTilePresentation: Presentation?) {
        // Nothing to fetch without both a link and a big tile, and nothing to do when the inner
        // page is already cached, so each inner page is fetched at most once while it stays in the
        // cache.
        if (pageLink == null || bigTilePresentation == null) return
        val key = TilePageSpec.InnerTilePageSpec(pageLink).key
        if (tilePageCache.getCachedPage(key) != null) return
        // A failed fetch is only logged; cancellation is rethrown so the caller's cancellation
        // goes on.
        runCatching { tilePageCache.putPage(key, tilePageCache.fetchPage(pageLink)) }
            .onFailure { if (it is CancellationException) throw it else Log.w(TAG, "inner page $pageLink unavailable", it) }
    }

    /**
     * Cancels any fetch and stores a ready page under the spec's key, so the next pageForegrounded
     * for that key can show it at once.
     */
    fun pageDestroyed() {
        loadJob?.cancel()
        currentPage?.let { tilePageCache.putPage(tilePageSpec.key, it) }
    }

    /**
     * Returns at once: the fetch runs in a job on the interactor's scope, and a newer load cancels
     * it.
     */
    private fun load(showLoading: Boolean) {
        loadJob?.cancel()
        val spec = tilePageSpec
        // The loading state carries the navigation state and the filters of the state before it,
        // so the filter bar does not empty while loading.
        if (showLoading) {
            _tilePageStateFlow.value = TilePageState.PageLoading(spec, navigationState, _tilePageStateFlow.value.displayablePageFilters)
        }
        loadJob = scope.launch {
            try {
                val page = fetch(spec)
                // Cached before publishing, so pageDestroyed and later foregrounds find the same
                // page.
                tilePageCache.putPage(spec.key, page)
                publish(page)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w(TAG, "page ${spec.pageLink} unavailable", e)
                // The error replaces the page only when loading was shown or no page is ready; a
                // quiet refresh that fails keeps the page on screen.
                if (showLoading || currentPage == null) {
                    _tilePageStateFlow.value = TilePageState.PageError(e, spec, navigationState, _tilePageStateFlow.value.displayablePageFilters)
                }
            }
        }
    }

    /**
     * Big tile pages are built from one tile group or the page's header tile; every other spec
     * fetches its page by link.
     */
    private suspend fun fetch(spec: TilePageSpec): TilePage = when (spec) {
        is TilePageSpec.BigTilePageSpec -> when (val args = spec.bigTileArgs) {
            is BigTileArgs.BigTileGroup -> {
                // The group as the page behind the big tile shows it holds the tiles paged in so far.
                val source = tilePageCache.getCachedPage(TilePageSpec.PageTilePageSpec(spec.pageLink).key)
                // The group is taken from the cached page behind the big tile when it is there,
                // else fetched with that page's DVR access (null without it); failing both, the
                // throw reaches load as an error.
                val group = source?.allTileGroups?.firstOrNull { it.id == args.tileGroupId }
                    ?: tilePageCache.fetchTileGroup(args.tileGroupId, source?.fastDVRAccess)
                    ?: throw IllegalStateException("No tile group ${args.tileGroupId}")
                // A tile id missing from the group gives -1, which becomes 0: the big tile page
                // starts at the first tile.
                val index = group.tiles.indexOfFirst { it.itemId == args.tileItemId }.coerceAtLeast(0)
                TilePage(spec.pageLink, group.title.orEmpty(), listOf(group.copy(initialIndex = index)), null,
                    emptyList(), emptyList(), source?.fastDVRAccess)
            }
            is BigTileArgs.SingleBigTile -> {
                // The page's header presentation becomes the only tile of a one-row page that
                // cannot page, keyed by the link's fragment key; a page without a header becomes
                // an error in load.
                val page = tilePageCache.fetchPage(spec.pageLink)
                val header = page.headerPresentation ?: throw IllegalStateException("No tile for ${spec.pageLink}")
                val group = TileGroup(
                    id = spec.pageLink.getFragmentKey(), type = args.tileGroupType, layout = TileGroupLayout.ROW,
                    behaviors = emptyList(), title = page.title, iconUrl = null, headerTitle = null, headerIconUrl = null,
                    pageLink = spec.pageLink, channelId = header.channelId, tiles = listOf(header), totalConnectionCount = 1,
                    initialIndex = 0, startCursor = null, endCursor = null, hasPreviousPage = false, hasNextPage = false,
                )
                TilePage(spec.pageLink, page.title, listOf(group), header, page.filters, page.sorters, page.fastDVRAccess)
            }
        }
        else -> tilePageCache.fetchPage(spec.pageLink)
    }

    /**
     * Uses the spec current when publishing, which may be newer than the one the page was fetched
     * for.
     */
    private fun publish(page: TilePage) {
        val spec = tilePageSpec
        // Filters come first, then sorters, flagged by isSorter.
        val filters = page.filters.map { DisplayablePageFilter(it.id, it.title, it.selected) } +
            page.sorters.map { DisplayablePageFilter(it.id, it.title, it.selected, isSorter = true) }
        // all() is true on an empty list, so a page with rows but no tile groups is also published
        // as empty.
        _tilePageStateFlow.value = if (page.rows.isEmpty() || page.allTileGroups.all { it.tiles.isEmpty() }) {
            TilePageState.PageEmpty(spec, navigationState, filters)
        } else {
            TilePageState.PageReady(page, spec, navigationState, filters)
        }
    }

    /** Fetches again the rows whose behaviours ask for it on [behavior]. */
    private suspend fun refreshRows(behavior: TileGroupBehaviorType) {
        // The page is read before the fetches, but replaceRows reads the current page again, so
        // changes made meanwhile are kept.
        val page = currentPage ?: return
        val stale = page.allTileGroups.filter { behavior in it.behaviors }
        if (stale.isEmpty()) return
        // Rows are fetched one after another; a row whose fetch fails keeps its old tiles.
        val fresh = stale.mapNotNull { group ->
            runCatching { tilePageCache.fetchTileGroup(group.id, page.fastDVRAccess) }
                .onFailure { if (it is CancellationException) throw it else Log.w(TAG, "row ${group.id} unavailable", it) }
                .getOrNull()
        }.associateBy { it.id }
        replaceRows { group -> fresh[group.id] ?: group }
    }

    // endregion

    // region tile state

    private fun refreshNodeState(ids: NodeSet, refreshBehavior: TileGroupBehaviorType) {
        // Tiles of a changed show or channel take their state from the cache, keeping the Success
        // of the user's own toggle when the value agrees.
        updatePresentations { presentation ->
            if (presentation.showId in ids || presentation.channelId in ids) {
                tilePageCache.withNodeState(presentation).keepSuccessOf(presentation)
            } else {
                presentation
            }
        }
        // Launched so the change collector does not wait on row fetches.
        scope.launch { refreshRows(refreshBehavior) }
    }

    suspend fun toggleShowFollow(showId: String, fastDVRAccessType: FastDVRAccessType?) {
        // The saved state is read from the repository before the toggle, to choose the upsell and
        // to restore on failure.
        val followed = showRepository.get(showId)?.hasFollow ?: false
        // Only saving is blocked: unsaving a followed show goes through whatever the DVR access.
        if (!followed && fastDVRAccessType == FastDVRAccessType.UNAVAILABLE) {
            // Saving records the show, which the plan does not offer: the plan with DVR is offered.
            doNavigationAction(NavigationAction.DisplayFastDVRUpsell(showId))
            return
        }
        // Every tile of the show shows Working until the server answers.
        updateShow(showId) { it.copy(followState = AsyncStatus.Working) }
        try {
            val hasFollow = showRepository.toggleFollow(showId)
            // The state comes from the server's answer, not from flipping the old value.
            updateShow(showId) { it.copy(followState = AsyncStatus.Success(hasFollow)) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "saving show $showId failed", e)
            // On failure the tiles go back to Idle with the value read before the toggle.
            updateShow(showId) { it.copy(followState = AsyncStatus.Idle(followed)) }
        }
    }

    /**
     * Works like toggleShowFollow, without the upsell.
     */
    suspend fun toggleNotifyMe(showId: String) {
        val notified = showRepository.get(showId)?.hasNotification ?: false
        updateShow(showId) { it.copy(notifyMeState = AsyncStatus.Working) }
        try {
            val hasNotification = showRepository.toggleNotification(showId)
            updateShow(showId) { it.copy(notifyMeState = AsyncStatus.Success(hasNotification)) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "notify me for show $showId failed", e)
            updateShow(showId) { it.copy(notifyMeState = AsyncStatus.Idle(notified)) }
        }
    }

    /**
     * Changes only channel tiles, not show tiles on that channel (see updateChannel).
     */
    suspend fun toggleChannelFavorite(channelId: String) {
        val favorite = channelRepository.get(channelId)?.isFavorite ?: false
        updateChannel(channelId) { it.copy(favoriteState = AsyncStatus.Working) }
        try {
            val isFavorite = channelRepository.toggleFavorite(channelId)
            // Success also sets isFavorite, which the failure branch leaves as it was.
            updateChannel(channelId) { it.copy(favoriteState = AsyncStatus.Success(isFavorite), isFavorite = isFavorite) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "favoriting channel $channelId failed", e)
            updateChannel(channelId) { it.copy(favoriteState = AsyncStatus.Idle(favorite)) }
        }
    }

    /** Takes the show's tiles out of the keep watching rows, on the server and on the page. */
    suspend fun removeFromKeepWatching(showId: String) {
        // The rows change only after the server call succeeds; a failure is logged and leaves
        // them.
        try {
            showRepository.removeFromRecentPresentations(showId)
            // Only keep watching rows lose tiles, and only presentations of that show; other kinds
            // of tiles stay.
            replaceRows { group ->
                if (group.hasKeepWatching()) group.copy(tiles = group.tiles.filterNot { (it as? Presentation)?.showId == showId }) else group
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "removing show $showId from keep watching failed", e)
        }
    }

    /**
     * The rows that must hold playable tiles only keep the tiles still playable at [displayTime];
     * rows left empty are dropped.
     */
    fun trimUnplayableTileGroups(displayTime: Long) {
        // A tile is kept when playable and its availability ends after displayTime; no end time
        // counts as never ending. With displayTime 1000, a tile ending at 1000 goes and one ending
        // at 1001 stays.
        val page = currentPage ?: return
        val rows = page.rows.mapNotNull { row ->
            if (row !is TileGroup || TileGroupBehaviorType.ENSURE_ALL_PLAYABLE !in row.behaviors) return@mapNotNull row
            val tiles = row.tiles.filter { tile ->
                tile !is Presentation || (tile.isPlayable && (tile.availabilityEndsAtMs ?: Long.MAX_VALUE) > displayTime)
            }
            when {
                tiles.isEmpty() -> null
                // The same row object is kept when nothing was removed, which the identity check
                // below relies on.
                tiles.size == row.tiles.size -> row
                else -> row.copy(tiles = tiles)
            }
        }
        // Publishes only when a row was dropped or replaced, so a display time tick that changes
        // nothing publishes nothing.
        if (rows.size != page.rows.size || rows.zip(page.rows).any { (a, b) -> a !== b }) publish(page.copy(rows))
    }

    /**
     * Changes every presentation of the show, on any channel.
     */
    private fun updateShow(showId: String, change: (Presentation) -> Presentation) =
        updatePresentations { if (it.showId == showId) change(it) else it }

    /**
     * Tiles with a show id are left alone even when on the channel.
     */
    private fun updateChannel(channelId: String, change: (Presentation) -> Presentation) =
        updatePresentations { if (it.channelId == channelId && it.showId == null) change(it) else it }

    /**
     * The header and every presentation in every tile group pass through change; other rows and
     * tiles are kept.
     */
    private fun updatePresentations(change: (Presentation) -> Presentation) {
        val page = currentPage ?: return
        val header = page.headerPresentation?.let(change)
        val rows = page.rows.map { row ->
            if (row is TileGroup) row.copy(tiles = row.tiles.map { tile -> if (tile is Presentation) change(tile) else tile }) else row
        }
        // The header is set on the new page after it is built, before publishing.
        publish(page.copy(rows).also { it.headerPresentation = header })
    }

    private fun replaceRows(change: (TileGroup) -> TileGroup) {
        val page = currentPage ?: return
        // Rows that are not tile groups are kept as they are.
        publish(page.copy(page.rows.map { if (it is TileGroup) change(it) else it }))
    }

    // endregion

    // region paging and scrolling

    suspend fun fetchNextTiles(tileGroup: TileGroup) = page(tileGroup) { tilePageCache.fetchNextTiles(it, currentPage?.fastDVRAccess) }

    suspend fun fetchPreviousTiles(tileGroup: TileGroup) = page(tileGroup) { tilePageCache.fetchPreviousTiles(it, currentPage?.fastDVRAccess) }

    /**
     * The fetch is handed the row as the current page holds it, not the one passed in, so tiles
     * paged in or updated since are kept; a row no longer on the page is not fetched.
     */
    private suspend fun page(tileGroup: TileGroup, fetch: suspend (TileGroup) -> TileGroup) {
        // One page of a row at a time: the scroll that asks again while one is on its way is dropped.
        if (!pagingGroupIds.add(tileGroup.id)) return
        try {
            val current = currentPage?.allTileGroups?.firstOrNull { it.id == tileGroup.id } ?: return
            val paged = fetch(current)
            replaceRows { if (it.id == paged.id) paged else it }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "paging row ${tileGroup.id} failed", e)
        } finally {
            // In finally, so a failure or cancellation frees the row for the next scroll.
            pagingGroupIds.remove(tileGroup.id)
        }
    }

    /** A long scroll moves [TilePageSpec.provideJumpCount] rows on from [rowIndex], within the page. */
    suspend fun jumpVerticalScroll(rowIndex: Int, backwards: Boolean) {
        // Without a ready page, or with no rows, there is nowhere to scroll.
        val rowCount = currentPage?.rows?.size ?: return
        if (rowCount == 0) return
        val jump = tilePageSpec.provideJumpCount()
        // With 10 rows and a jump of 4, row 8 forward gives 12, kept to 9; row 2 backward gives
        // -2, kept to 0.
        val target = (if (backwards) rowIndex - jump else rowIndex + jump).coerceIn(0, rowCount - 1)
        _tilePageActions.emit(TilePageAction.ScrollToRow(target))
    }

    // endregion

    // region navigation and tracking

    private val navigationState: NavigationState
        get() = _tilePageStateFlow.value.navigationState

    /**
     * Only the navigation state changes; the page and filters in the state stay.
     */
    fun onActiveFragmentIdentChanged(isModal: Boolean) {
        _tilePageStateFlow.value = _tilePageStateFlow.value.withNavigationState(NavigationState(isViewCovered = isModal))
    }

    /** A new tab starts from its top, so this page's scroll and focus are forgotten. */
    fun onUiAction(action: UiAction) {
        when (action) {
            // Back presses leave the page as it is.
            UiAction.ClickNewTab -> scrollAndFocusState.clear()
            UiAction.BackPressed -> Unit
        }
    }

    /** Reports the click that led to [navigationAction] and passes the navigation on to the page. */
    suspend fun doNavigationAction(navigationAction: NavigationAction) {
        // Actions without tracking data, such as the upsell, notify-me and dismissing big tiles,
        // are only emitted.
        navigationAction.trackingData?.let { trackClick(it) }
        _tilePageActions.emit(TilePageAction.Navigate(navigationAction))
    }

    /**
     * The interact event is sent at once; the server hears of the click only when the tile has a
     * recommendation id.
     */
    private fun trackClick(trackingData: TileClickTrackingData) {
        trackingData.interactEvent?.let(analytics::track)
        val tileId = trackingData.recommendationId ?: return
        val pageLink = tilePageSpec.pageLink
        // Launched on the interactor's scope, so the navigation does not wait on the server; a
        // failure is only logged.
        scope.launch {
            runCatching {
                // Link fields that are null are sent as absent.
                apolloClientContextProvider.get().mutation(
                    ClickTileMutation(
                        pageType = pageLink.type,
                        tileGroupId = trackingData.tileGroup.id,
                        tileId = tileId,
                        pageTypeId = Optional.presentIfNotNull(pageLink.typeId),
                        filterId = Optional.presentIfNotNull(pageLink.filterId),
                        filter = Optional.presentIfNotNull(pageLink.filter),
                        sorterId = Optional.presentIfNotNull(pageLink.sorterId),
                    )
                ).execute().dataOrThrow()
            }.onFailure { if (it is CancellationException) throw it else Log.w(TAG, "click on tile $tileId not sent", it) }
        }
    }

    fun trackScreen(event: AnalyticsScreenEvent) {
        screenAnalyticsDelegate.trackScreenEvent(event.name)
    }

    fun trackHeroTilesMoved(index: Int, tilePageRow: TilePageRow, tilePage: TilePage) {
        // A focus event on the hero row, with the tile's position as its rank.
        analytics.track(InteractAnalyticsEvent {
            interactAction = InteractAnalyticsEvent.Action.FOCUS
            this.tilePage = tilePage
            tileGroup = tilePageRow
            tileRank = index
        })
    }

    fun trackTileGroupMoved(index: Int, tileGroup: TileGroup, tilePage: TilePage, isInGrid: Boolean) {
        analytics.track(InteractAnalyticsEvent {
            interactAction = InteractAnalyticsEvent.Action.FOCUS
            this.tilePage = tilePage
            this.tileGroup = tileGroup
            // A grid page is one group of tiles: the position is the tile's; in rows, the row's.
            if (isInGrid) tileRank = index else collectionIndex = index
        })
    }

    // endregion

    private companion object {
        /**
         * How many actions may wait for the fragment before emit suspends.
         */
        const val ACTION_BUFFER = 16

        /** A change pushed for the same value keeps the Success of the user's own action. */
        fun Presentation.keepSuccessOf(previous: Presentation): Presentation = copy(
            followState = previous.followState.keptIfSame(followState),
            notifyMeState = previous.notifyMeState.keptIfSame(notifyMeState),
            favoriteState = previous.favoriteState.keptIfSame(favoriteState),
        )

        /**
         * Previous Success(true) with next Idle(true) keeps Success(true); next Idle(false) gives
         * Idle(false); a previous Working or Idle always gives next.
         */
        fun AsyncStatus<Boolean>?.keptIfSame(next: AsyncStatus<Boolean>?): AsyncStatus<Boolean>? =
            if (this is AsyncStatus.Success && next is AsyncStatus.Idle && next.data == data) this else next
    }
}
