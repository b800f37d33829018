/*
 * Backs a page of tile rows. It builds a page interactor from the navigation spec in saved state,
 * then turns user events such as clicks, long presses, focus, scrolling and filter changes into
 * interactor calls, most of them launched in viewModelScope. Page state flows from the
 * interactor's tilePageStateFlow into derived flows: the header collection group, the hero
 * carousel and the page spec. Scroll and focus caches are read and written through the
 * interactor's scroll-and-focus state. Tile and header clicks are routed by row type or page type
 * into NavigationAction values with analytics tracking from the companion helpers, and actions
 * that need a signed-in user go to credentialRequiredForAction instead.
 */
package com.valsanor.philo.page.viewModel

import android.content.res.Resources
import android.net.Uri
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.valsanor.core.analytics.events.AnalyticsScreenEvent
import com.valsanor.core.analytics.events.InteractAnalyticsEvent
import com.valsanor.core.data.NodeSet
import com.valsanor.core.data.apollo.CollectionGroup
import com.valsanor.core.data.apollo.HeroCarousel
import com.valsanor.core.data.apollo.PageLink
import com.valsanor.core.data.apollo.Presentation
import com.valsanor.core.data.apollo.Tile
import com.valsanor.core.data.apollo.TilePageRow
import com.valsanor.core.data.apollo.toPlaybackRequestedUiAction
import com.valsanor.core.data.repository.DisplayTimeRepository
import com.valsanor.core.data.repository.UserRepository
import com.valsanor.core.upsell.UpsellInteractor
import com.valsanor.core.util.Log
import com.valsanor.core.util.getTAG
import com.valsanor.core.util.kextension.toHeroTile
import com.valsanor.core.util.kextension.toPlaybackRequestedUiAction
import com.valsanor.customfocus.ChildRecyclerViewFocusCache
import com.valsanor.customfocus.CustomFocusRecyclerView
import com.valsanor.customfocus.IFocusCache
import com.valsanor.customfocus.IRecyclerViewFocusCache
import com.valsanor.philo.DeepLinkResolver
import com.valsanor.philo.R
import com.valsanor.philo.data.apollo.HomeHeroGroup
import com.valsanor.philo.data.apollo.TileGroup
import com.valsanor.philo.data.apollo.TilePage
import com.valsanor.philo.gen.apollo.type.FastDVRAccessType
import com.valsanor.philo.gen.apollo.type.FastPlanState
import com.valsanor.philo.gen.apollo.type.PageType
import com.valsanor.philo.page.fragment.getPageLink
import com.valsanor.philo.page.interactor.BigTileArgs
import com.valsanor.philo.page.interactor.DisplayablePageFilter
import com.valsanor.philo.page.interactor.FilterClickTrackingData
import com.valsanor.philo.page.interactor.FormFactor
import com.valsanor.philo.page.interactor.NavigationAction
import com.valsanor.philo.page.interactor.ScreenSize
import com.valsanor.philo.page.interactor.TileClickTrackingData
import com.valsanor.philo.page.interactor.TilePageAction
import com.valsanor.philo.page.interactor.TilePageInteractorFactory
import com.valsanor.philo.page.interactor.TilePageSpec
import com.valsanor.philo.page.interactor.TilePageState
import com.valsanor.philo.page.interactor.UiAction
import com.valsanor.philo.page.repository.ScrollAndFocusState
import com.valsanor.philo.subscription.UserSubscriptionStore
import com.valsanor.philo.ui.fragment.FragmentEntry
import com.valsanor.philo.ui.view.StyledPlayerViewManager
import javax.inject.Inject
import javax.inject.Provider
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import philo.connect.PhiloConnectUiAction
import philo.tilesdomain.PlayAction
import com.valsanor.core.util.TAG
import com.valsanor.philo.page.interactor.NavigationPageType
import com.valsanor.philo.toPageTag

/**
 * Open so that subclasses can change the horizontal paging edge and jumpCount. Property
 * initializers run in textual order and the init block runs last, so the collectors it starts see
 * every field, including the flows declared near the bottom of the class.
 */
open class TilePageViewModel @Inject constructor(
    val resources: Resources,
    tilePageInteractorFactory: TilePageInteractorFactory,
    val userSubscriptionStore: UserSubscriptionStore,
    val displayTimeRepository: DisplayTimeRepository,
    private val savedState: SavedStateHandle,
    val styledPlayerViewManagerProvider: Provider<StyledPlayerViewManager>,
    private val upsellInteractor: UpsellInteractor,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Assigned once in the init block from a boolean resource. It picks the TV form factor in
     * onPageForeground and gates setLongScroll.
     */
    private val isTelevision: Boolean

    /**
     * Holds the latest focused tile, or NoFocusedTile; only onTileFocusChange writes it.
     */
    private val _tileFocusFlow = MutableStateFlow<TileFocus>(TileFocus.NoFocusedTile)
    /**
     * A focus is emitted only after it has held for 250 ms, so moving quickly across tiles yields
     * just the tile where focus settles. distinctUntilChanged then drops a repeat of the last
     * emitted value. For example, if A was emitted and focus goes to B and back to A within the
     * window, the debounced A is dropped.
     */
    val tileFocusFlow: Flow<TileFocus> =
        _tileFocusFlow.asSharedFlow().debounce(250).distinctUntilChanged()

    //region visible private api

    private val pageInteractor =
            tilePageInteractorFactory.create(
                    viewModelScope,
                    TilePageSpec.fromSavedStateHandle(savedState)
                            .let { it.copyWithNewPageLink(it.pageLink) }
            )

    /**
     * Header collection group of the latest ready page; loading and error states are skipped. An
     * all-empty CollectionGroup is the value before the first ready page and whenever the header
     * presentation is absent. Sharing starts lazily with the first subscriber and then lasts for
     * the scope's life.
     */
    val collectionGroup: StateFlow<CollectionGroup> =
        pageInteractor.tilePageStateFlow
            .filterIsInstance<TilePageState.PageReady>()
            .map { it.tilePage.headerPresentation }
            .map { it?.collectionGroup ?: CollectionGroup("", "", "") }
            .stateIn(viewModelScope, SharingStarted.Lazily, CollectionGroup("", "", ""))

    /**
     * All hero tiles of each ready page, or an empty list when the page has no hero group. It
     * feeds the three hero-carousel triggers below.
     */
    private val sourceHeroTilesFlo: Flow<List<Tile>> = pageInteractor.tilePageStateFlow
        .filterIsInstance<TilePageState.PageReady>()
        .map { it.tilePage.heroTileGroup?.allTiles ?: emptyList() }

    /**
     * Shared eagerly so that its value is current when heroCarouselFlo reads it synchronously.
     * With lazy sharing nothing would ever collect it, and the carousel id would stay empty.
     */
    private val sourceHeroGroupIdFlo: StateFlow<String> = pageInteractor.tilePageStateFlow
            .filterIsInstance<TilePageState.PageReady>()
            .map { it.tilePage.heroTileGroup?.id ?: "" }
            .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /**
     * Re-emits the current hero tiles whenever the changed show-node set is non-empty. combine
     * waits until both sources have emitted once, and an empty set maps to null, which
     * filterNotNull drops.
     */
    private val heroCarouselChangesFromShows =
        combine(pageInteractor.changedShowNodes, sourceHeroTilesFlo) { changedShowNodes, heroTiles ->
            heroTiles.takeIf { changedShowNodes.isNotEmpty() }
        }
        .filterNotNull()

    /**
     * Same trigger as the show one, but driven by changed channel nodes.
     */
    private val heroCarouselChangesFromChannels =
        combine(pageInteractor.changedChannelNodes, sourceHeroTilesFlo) { changedChannelNodes, heroTiles ->
            heroTiles.takeIf { changedChannelNodes.isNotEmpty() }
        }
        .filterNotNull()

    /**
     * Re-emits the hero tiles on every display-time value and on every new hero tile list,
     * ignoring the time itself, so the carousel is rebuilt each time the display time changes.
     */
    private val displayTimeAndTilePageChangesFlo = displayTimeRepository.displayTimeFlo
        .combine(sourceHeroTilesFlo) { _, heroTiles -> heroTiles }

    /**
     * Rebuilds the carousel whenever any of the three triggers fires. Only Presentation tiles
     * become hero tiles, and the group id is read from sourceHeroGroupIdFlo at that moment. The
     * value is an empty carousel with an empty id until the first trigger after a subscriber
     * appears.
     */
    val heroCarouselFlo: StateFlow<HeroCarousel> = merge(
            heroCarouselChangesFromShows,
            heroCarouselChangesFromChannels,
            displayTimeAndTilePageChangesFlo
        ).map { heroTiles ->
            HeroCarousel(
                sourceHeroGroupIdFlo.value,
                heroTiles.filterIsInstance<Presentation>().map { it.toHeroTile() }
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            HeroCarousel("", listOf())
        )

    /**
     * Raw long-scroll flag; only setLongScroll writes it.
     */
    private val _isLongScroll = MutableStateFlow(false)
    /**
     * Holds back true for one second but passes false at once, so a scroll that stops within a
     * second never reports a long scroll. For example, true at 0 s then false at 0.6 s cancels the
     * pending true, and only false is emitted.
     */
    val isLongScroll: Flow<Boolean> =
            _isLongScroll.asSharedFlow().debounce { isScrolling ->
                if (isScrolling) 1.seconds else Duration.ZERO
            }

    /**
     * Carries the spec of every state the interactor emits, not only ready pages.
     */
    val pageSpecFlow: Flow<TilePageSpec> =
            pageInteractor.tilePageStateFlow.map { it.tilePageSpec }

    companion object {
        /**
         * SavedStateHandle key for isTvHomeHeroVisible, so the flag is kept across recreation
         * through saved state.
         */
        private const val KEY_IS_HOME_HERO_VISIBLE = "IS_HOME_HERO_VISIBLE"
        /**
         * Default number of tiles from a row's end or start within which handleHorizontalScroll
         * fetches the next or previous page.
         */
        private const val HORIZONTAL_PAGE_EDGE = 2

        /**
         * Returns null for an empty screen name, so no screen event exists for an unnamed filter.
         */
        fun createScreenEventForPageFilter(screenName: String): AnalyticsScreenEvent? {
            return if (screenName.isEmpty()) null else AnalyticsScreenEvent(screenName)
        }

        /**
         * Hero-carousel interaction event. The rank is the tile's index in the carousel, and the
         * group is given only by its id.
         */
        fun tileHeroInteractEvent(
            tile: HeroCarousel.HeroTile,
            tileIndex: Int,
            tileGroupId: String
        ): InteractAnalyticsEvent {
            val analyticsId = tile.analyticsId
            return InteractAnalyticsEvent {
                this.analyticsId = analyticsId
                this.tileGroupId = tileGroupId
                tileRank = tileIndex
            }
        }

        /**
         * Builds a tile interaction event from the row. The page comes from row.tilePage and the
         * rank from the tile's index within the row. The analytics id is empty for tiles that are
         * not a Presentation.
         */
        fun tilePageInteractEvent(
            tile: Tile,
            row: TileGroup,
            action: InteractAnalyticsEvent.Action,
            destination: InteractAnalyticsEvent.Destination? = null
        ): InteractAnalyticsEvent {
            val tilePage = row.tilePage
            val analyticsId = if (tile is Presentation) tile.analyticsId else ""
            val tileIndex = row.getTileIndex(tile)
            return InteractAnalyticsEvent {
                interactAction = action
                this.analyticsId = analyticsId
                this.tilePage = tilePage
                tileGroup = row
                tileRank = tileIndex
                this.destination = destination
            }
        }

        /**
         * Header events carry the element that was touched instead of a tile, and their rank
         * defaults to 0.
         */
        fun tileGroupHeaderInteractEvent(
            page: TilePage,
            row: TilePageRow,
            element: InteractAnalyticsEvent.Element,
            action: InteractAnalyticsEvent.Action,
            index: Int = 0
        ): InteractAnalyticsEvent =
            InteractAnalyticsEvent {
                interactAction = action
                tilePage = page
                tileGroup = row
                this.element = element
                tileRank = index
            }

        /**
         * Filter-click event holding the page link the filter applies to and the chosen filter id;
         * updateFilterId uses it.
         */
        fun filterClickInteractEvent(pageLink: PageLink, appliedFilterId: String): InteractAnalyticsEvent =
            InteractAnalyticsEvent {
                this.appliedFilterId = appliedFilterId
                this.pageLink = pageLink
            }
    }

    /**
     * True only for upsell tiles, and then only when upsell is enabled or the user is enrolled in
     * the FAST plan. Enrollment reads false until the init collector receives the first plan
     * state.
     */
    fun isEligibleForUpsell(presentation: Presentation) =
        presentation.isUpsell && (upsellInteractor.enableUpsell() || isUserEnrolledInFASTPlan)

    /**
     * Picks the message from the favorite state before the toggle, so a tile that is already a
     * favorite gets the unfavorite toast. The toast flow has no replay or buffer, so a message
     * emitted while nothing collects it is dropped.
     */
    private fun makeToastForToggleChannelFavorite(presentation: Presentation) {
        val resource =
            if (presentation.isFavorite) {
                R.string.unfavorite_channel_toast
            } else {
                R.string.favorite_channel_toast
            }
        viewModelScope.launch { _toastMessageFlo.emit(resource) }
    }

    /**
     * Subclasses override this to widen or narrow the paging edge used by handleHorizontalScroll.
     */
    protected open fun provideHorizontalPageEdge() = HORIZONTAL_PAGE_EDGE
    /**
     * Chooses the empty-page layout by page type. The when is exhaustive over PageType, so a new
     * page type fails to compile until it is mapped here.
     */
    fun provideEmptyLayoutId(): Int {
        return when (pageLink.type) {
            PageType.TOP,
            PageType.GUIDE,
            PageType.HOME,
            PageType.COLLECTION_GROUP,
            PageType.TILE_GROUP,
            PageType.TRENDING -> R.layout.widget_error_empty_tilepage
            PageType.SAVED -> R.layout.widget_empty_saved
            PageType.SEARCH,
            PageType.RECENT_SEARCH_RESULTS -> R.layout.widget_empty_search
            PageType.SHOW,
            PageType.EPISODE,
            PageType.PRESENTATION,
            PageType.CHANNEL,
            PageType.UNKNOWN__ -> R.layout.widget_empty_default
        }
    }

    /**
     * Only the error-empty layout retries; a click on any other empty layout does nothing.
     */
    fun handleEmptyLayoutClick() {
        if (provideEmptyLayoutId() == R.layout.widget_error_empty_tilepage) {
            tryAgain()
        }
    }

    /**
     * Empty-list message by page type: null for SAVED and an empty string for recent search
     * results. A guide page with filters names the active filter, or uses the fallback message
     * when none is active. A search page inserts the query, or an empty string when the link has
     * no filter.
     */
    fun provideEmptyRecyclerViewText(tilePageFilters: List<DisplayablePageFilter>): String? {
        return when (pageLink.type) {
            PageType.TOP,
            PageType.HOME,
            PageType.COLLECTION_GROUP,
            PageType.TILE_GROUP,
            PageType.TRENDING,
            PageType.CHANNEL,
            PageType.UNKNOWN__ -> resources.getString(R.string.msg_empty_tile_page)
            PageType.RECENT_SEARCH_RESULTS -> ""
            PageType.SAVED -> null
            PageType.GUIDE ->
                if (tilePageFilters.isEmpty()) {
                    resources.getString(R.string.msg_empty_tile_page)
                } else {
                    tilePageFilters.getActiveFilter()?.let {
                        resources.getString(R.string.msg_empty_guide_tile_page, it.label)
                    }
                            ?: resources.getString(R.string.msg_empty_guide_tile_page_fallback)
                }
            PageType.SEARCH ->
                resources.getString(R.string.msg_empty_view_search, pageLink.filter ?: "")
            PageType.EPISODE,
            PageType.SHOW,
            PageType.PRESENTATION -> resources.getString(R.string.msg_empty_view_showings)
        }
    }

    // Upsell subscribe dialog properties
    private var isUserEnrolledInFASTPlan = false
    /**
     * Passed straight through from the interactor on each access.
     */
    val tilePageActions: Flow<TilePageAction>
        get() = pageInteractor.tilePageActions
    /**
     * Each read of this property builds a new merged flow of show and channel node changes.
     */
    val nodeChangedFlo: Flow<NodeSet>
        get() = merge(pageInteractor.changedShowNodes, pageInteractor.changedChannelNodes)
    /**
     * Only big-tile specs carry arguments; every other spec gives null.
     */
    val bigTileArgs: BigTileArgs?
        get() =
            (pageInteractor.tilePageSpec as? TilePageSpec.BigTilePageSpec)?.bigTileArgs

    val isBigTile: Boolean
        get() = pageInteractor.tilePageSpec is TilePageSpec.BigTilePageSpec

    /**
     * Read from the interactor's current spec on every access, so it follows filter and sorter
     * updates.
     */
    val pageLink: PageLink
        get() = pageInteractor.tilePageSpec.pageLink

    /**
     * Null unless the current interactor state is PageReady, so the row lookups below return null
     * or zero while the page loads.
     */
    val tilePage: TilePage?
        get() =
            (pageInteractor.tilePageStateFlow.value as? TilePageState.PageReady)?.tilePage

    /**
     * Open so that subclasses can replace the spec's jump count.
     */
    open val jumpCount: Int
        get() = pageInteractor.tilePageSpec.provideJumpCount()

    /**
     * The scroll and focus caches below all live in this interactor-owned object; these properties
     * keep no state of their own.
     */
    private val scrollAndFocusState: ScrollAndFocusState
        get() = pageInteractor.scrollAndFocusState
    val fragmentFocusCache: IFocusCache
        get() = scrollAndFocusState.fragmentFocusCache
    var bigTileBottomSheetState: Parcelable?
        get() = scrollAndFocusState.bigTileBottomSheetState
        set(state) {
            scrollAndFocusState.bigTileBottomSheetState = state
        }

    var parentRecyclerViewScrollState: Parcelable?
        get() = scrollAndFocusState.parentRecyclerViewScrollState
        set(state) {
            scrollAndFocusState.parentRecyclerViewScrollState = state
        }

    /**
     * Saved horizontal scroll states keyed by row item id. rowNeedsInitialScroll reads this map
     * and resetScrollPosition writes it.
     */
    val childRecyclerViewScrollStates: MutableMap<Long, Parcelable>
        get() = scrollAndFocusState.childRecyclerViewScrollStates

    val parentRecyclerViewFocusCache: IRecyclerViewFocusCache
        get() = scrollAndFocusState.parentRecyclerViewFocusCache
    val childRecyclerViewFocusCache: ChildRecyclerViewFocusCache
        get() = scrollAndFocusState.childRecyclerViewFocusCache
    /**
     * Read from the current state at call time, not observed.
     */
    val isViewCovered: Boolean
        get() = pageInteractor.tilePageStateFlow.value.navigationState.isViewCovered
    /**
     * Defaults to true when nothing has been saved yet.
     */
    var isTvHomeHeroVisible: Boolean
        get() = savedState.get<Boolean>(KEY_IS_HOME_HERO_VISIBLE) ?: true
        set(value) {
            savedState[KEY_IS_HOME_HERO_VISIBLE] = value
        }
    //endregion

    //region More properties and interface methods
    private val _toastMessageFlo = MutableSharedFlow<Int>()
    /**
     * Emits string resource ids for toasts. There is no replay, so a collector only sees messages
     * sent while it is subscribed.
     */
    val toastMessageFlo: Flow<Int> = _toastMessageFlo.asSharedFlow()

    /**
     * Exposes the interactor's full state stream unchanged.
     */
    val viewStateFlow: StateFlow<TilePageState> = pageInteractor.tilePageStateFlow

    /**
     * Points the child focus cache at the given parent RecyclerView before returning it.
     */
    fun getChildRecyclerViewFocusCache(parentRecyclerView: CustomFocusRecyclerView): IRecyclerViewFocusCache =
            childRecyclerViewFocusCache.also { cache -> cache.setParentRV(parentRecyclerView) }

    val screenSize: ScreenSize
        get() = pageInteractor.tilePageSpec.screenSize

    /**
     * Drops the cached scroll and focus state for one row id.
     */
    fun clearScrollAndFocusStateForRow(rowItemId: Long) {
        scrollAndFocusState.remove(rowItemId)
    }

    /**
     * Replaces only the filter on the current link. The link is read when the coroutine runs, not
     * when this method is called.
     */
    fun updateFilter(filter: String?) {
        viewModelScope.launch {
            val updatedPageLink = pageLink.copy(filter = filter)
            pageInteractor.updatePageLink(updatedPageLink)
        }
    }

    /**
     * Passing null removes the filter.
     */
    fun clearFilter() {
        updateFilter(null)
    }

    /**
     * Sends filter-click tracking only when a filter id is set; clearing with null updates the
     * link without an event. The event is built from the link as it was before the change.
     */
    fun updateFilterId(filterId: String?) {
        viewModelScope.launch {
            val updatedPageLink = pageLink.copy(filterId = filterId)
            val trackingData =
                filterId?.let {
                    FilterClickTrackingData(filterClickInteractEvent(pageLink, filterId))
                }
            pageInteractor.updatePageLink(updatedPageLink, trackingData)
        }
    }

    /**
     * A hero whose shouldHavePlayButton is explicitly false hides the icon. A missing hero or flag
     * falls through to the playable-or-upsell check.
     */
    fun isPlayIconVisible(presentation: Presentation): Boolean {
        return if (presentation.hero?.shouldHavePlayButton == false) false
        else presentation.isPlayable || isEligibleForUpsell(presentation)
    }

    /**
     * Works like updateFilter but changes only the sorter id, and sends no tracking.
     */
    fun updateSorterId(sorterId: String?) {
        viewModelScope.launch {
            pageInteractor.updatePageLink(pageLink.copy(sorterId = sorterId))
        }
    }

    /**
     * Hands the big-tile inner link change to the interactor; both arguments may be null.
     */
    fun innerTilePageLinkChanged(
        pageLink: PageLink?,
        bigTilePresentation: Presentation?
    ) {
        viewModelScope.launch {
            pageInteractor.innerTilePageLinkChanged(pageLink, bigTilePresentation)
        }
    }
    //endregion

    //region Logic only. Logic Interface methods with no ui state results.

    fun onPageForeground() {
        // Built from the display size in pixels, with the form factor chosen from the isTelevision
        // resource.
        val screenSize =
                resources.displayMetrics.run {
                    ScreenSize(
                        width = widthPixels,
                        height = heightPixels,
                        formFactor = if (isTelevision) FormFactor.TV else FormFactor.MOBILE
                    )
                }
        viewModelScope.launch { pageInteractor.pageForegrounded(screenSize) }
    }

    fun onUiAction(action: UiAction) {
        viewModelScope.launch { pageInteractor.onUiAction(action) }
    }

    /**
     * Only the modal flag of the new active entry is passed on.
     */
    fun onActiveFragmentEntryChanged(activeFragmentEntry: FragmentEntry) {
        viewModelScope.launch {
            pageInteractor.onActiveFragmentIdentChanged(activeFragmentEntry.isModal)
        }
    }

    /**
     * Makes the same interactor call as doNavigationAction.
     */
    fun onForwardNavigation(navigationAction: NavigationAction) {
        viewModelScope.launch { pageInteractor.doNavigationAction(navigationAction) }
    }

    fun onPageDestroyed() {
        // Blocks the calling thread until the interactor's teardown finishes, instead of launching
        // into viewModelScope, so the teardown is done by the time this returns.
        runBlocking { pageInteractor.pageDestroyed() }
    }

    /**
     * Called from handleHorizontalScroll when the last visible tile of a row nears the last loaded
     * tile.
     */
    private fun fetchNextTiles(tileGroup: TileGroup) {
        viewModelScope.launch { pageInteractor.fetchNextTiles(tileGroup) }
    }

    private fun fetchPreviousTiles(tileGroup: TileGroup) {
        viewModelScope.launch { pageInteractor.fetchPreviousTiles(tileGroup) }
    }

    fun removeFromKeepWatching(showId: String) {
        viewModelScope.launch { pageInteractor.removeFromKeepWatching(showId) }
    }

    /**
     * True when no horizontal scroll state has been stored for this row id yet, for example the
     * first time the row is bound.
     */
    fun rowNeedsInitialScroll(adapterItemId: Long) =
        childRecyclerViewScrollStates.containsKey(adapterItemId).not()

    /**
     * Keeps the cached state of this one row and discards the rest.
     */
    fun retainOnlyScrollAndFocusStateForRow(rowItemId: Long) {
        scrollAndFocusState.retainOnly(rowItemId)
    }

    fun jumpVerticalScroll(rowIndex: Int, backwards: Boolean) {
        viewModelScope.launch { pageInteractor.jumpVerticalScroll(rowIndex, backwards) }
    }

    /**
     * For an uncredentialed user, a pending save keyed by show id is emitted on
     * credentialRequiredForAction and the toggle does not happen. A null credential flag counts as
     * credentialed.
     */
    fun toggleShowFollow(showId: String, fastDVRAccessType: FastDVRAccessType?) {
        viewModelScope.launch {
            if (userRepository.isUserUncredentialedFlow.value == true) {
                _credentialRequiredForAction.emit(
                        showId to PendingAction.PendingActionSave(showId, fastDVRAccessType)
                )
            } else {
                pageInteractor.toggleShowFollow(showId = showId, fastDVRAccessType)
            }
        }
    }

    /**
     * Uses the same credential gate as toggleShowFollow, with a pending favorite keyed by channel
     * id.
     */
    fun toggleChannelFavorite(channelId: String) {
        viewModelScope.launch {
            if (userRepository.isUserUncredentialedFlow.value == true) {
                _credentialRequiredForAction.emit(
                        channelId to PendingAction.PendingActionFavorite(channelId)
                )
            } else {
                pageInteractor.toggleChannelFavorite(channelId = channelId)
            }
        }
    }

    /**
     * Zero when no page is ready or the index has no row.
     */
    fun getItemCount(row: Int) = getTilePageRow(row)?.size() ?: 0
    fun getTilePageRow(row: Int): TilePageRow? = tilePage?.getRow(row)
    /**
     * True only when the first SHOWINGS group on the ready page reports a total connection count
     * above zero. No page, or no such group, gives false.
     */
    fun areShowingsAvailable(): Boolean =
            (tilePage
                    ?.allTileGroups
                    ?.firstOrNull { tileGroup ->
                        tileGroup.type == TilePageRow.Type.SHOWINGS
                    }
                    ?.totalConnectionCount ?: 0) > 0

    fun trimUnplayableTileGroups(displayTime: Long) {
        viewModelScope.launch { pageInteractor.trimUnplayableTileGroups(displayTime) }
    }

    /**
     * Also reached from handleEmptyLayoutClick on the error-empty layout.
     */
    fun tryAgain() {
        viewModelScope.launch { pageInteractor.tryAgain() }
    }

    /**
     * Most click handlers in this class end here; the action runs in viewModelScope.
     */
    fun doNavigationAction(navigationAction: NavigationAction) {
        viewModelScope.launch { pageInteractor.doNavigationAction(navigationAction) }
    }
    //endregion

    //region Logic Interface methods that depend on Presentation Ui State results.

    fun onClickTilePlay(
        presentation: Presentation,
        tileGroup: TileGroup,
        action: InteractAnalyticsEvent.Action,
        tileItemId: Long
    ) {
        // The recommendation id is left null for plain play clicks.
        val trackingData =
            TileClickTrackingData(
                interactEvent = tilePageInteractEvent(presentation, tileGroup, action),
                recommendationId = null,
                tileGroup = tileGroup,
                itemRank = tileItemId
            )
        // Playable wins. An unplayable tile outside the plan opens the paywall, and an unplayable
        // tile that is in the plan does nothing.
        when {
            presentation.isPlayable ->
                doNavigationAction(
                    NavigationAction.OpenPlayer(
                        presentation.toPlaybackRequestedUiAction(tileGroup.id),
                        tileGroup.id,
                        trackingData
                    )
                )
            !presentation.isInPlan -> {
                doNavigationAction(NavigationAction.DisplayUpsellPaywall(trackingData))
            }
        }
    }

    /**
     * Builds the playback request straight from the play action's asset id, group id and metadata,
     * and attaches no tracking data.
     */
    fun onClickTilePlay(playAction: PlayAction) {
        doNavigationAction(
            NavigationAction.OpenPlayer(
                uiAction = playAction.let {
                    PhiloConnectUiAction.PlaybackRequestedUiAction(
                        assetId = it.playableAssetId,
                        tileGroupId = it.tileGroupId,
                        assetMetadata = it.assetMetadata
                    )
                },
                tileGroupId = playAction.tileGroupId
            )
        )
    }

    /**
     * Does nothing when the hero tile is not playable.
     */
    fun onClickHeroTilePlay(
        isPlayable: Boolean,
        heroTile: HeroCarousel.HeroTile,
        tileIndex: Int,
        carouselSize: Int,
        tileGroupId: String
    ) {
        if (isPlayable) {
            // Tracking treats the carousel as a group of carouselSize tiles with item rank -1, and
            // uses the hero tile id as the recommendation id.
            doNavigationAction(
                NavigationAction.OpenPlayer(
                    uiAction = heroTile.toPlaybackRequestedUiAction(tileGroupId),
                    tileGroupId = tileGroupId,
                    trackingData =
                        TileClickTrackingData(
                            tileHeroInteractEvent(heroTile, tileIndex, tileGroupId),
                            recommendationId = heroTile.id,
                            tileGroup = HomeHeroGroup(carouselSize, tileGroupId),
                            itemRank = -1L
                        )
                )
            )
        }
    }

    /**
     * Uses the URL of the primary promotional button. If the URL is missing, or its page type maps
     * to no action, no navigation happens.
     */
    fun onClickPromotionHeroNavigationButton(
        heroTile: HeroCarousel.HeroTile,
        tileIndex: Int,
        carouselSize: Int,
        tileGroupId: String
    ) {
        val navigationUrl =
            heroTile.promotionalHeroButtons?.primaryNavButton?.navigationUrl
        val tileGroup = HomeHeroGroup(carouselSize, tileGroupId)
        // The resolved page link supplies the channel id and the grid link for the channel and
        // collection cases of toHeroNavigationAction.
        val pageLink = DeepLinkResolver.getPageLink(navigationUrl.toString())
        val action =
            navigationUrl?.let { it.toHeroNavigationAction(pageLink, heroTile, tileIndex, tileGroup) }
        action?.let(::doNavigationAction)
    }

    /**
     * Presentation counterpart: the URL comes from the hero's navigation action string, parsed as
     * a Uri.
     */
    fun onClickPromotionHeroNavigationButton(
        presentation: Presentation,
        tileGroup: TileGroup
    ) {
        val navigationUrl = presentation.hero?.navigationAction?.url?.let(Uri::parse)
        val pageLink = DeepLinkResolver.getPageLink(navigationUrl.toString())
        val action =
            navigationUrl?.let { it.toHeroNavigationAction(pageLink, presentation, tileGroup) }
        action?.let(::doNavigationAction)
    }

    /**
     * Always opens the paywall, with a CLICK event whose destination is the upsell paywall and the
     * tile id as recommendation id.
     */
    fun onClickUpsellButton(
        presentation: Presentation,
        tileGroup: TileGroup,
        tileItemId: Long
    ) {
        val trackingData =
            TileClickTrackingData(
                interactEvent =
                    tilePageInteractEvent(
                        presentation,
                        tileGroup,
                        InteractAnalyticsEvent.Action.CLICK,
                        InteractAnalyticsEvent.Destination.UPSELL_PAYWALL
                    ),
                recommendationId = presentation.tileId,
                tileGroup = tileGroup,
                itemRank = tileItemId
            )
        doNavigationAction(NavigationAction.DisplayUpsellPaywall(trackingData))
    }

    /** Makes the tile's channel a favorite, or not, telling the user which. */
    fun onClickFavoriteButton(presentation: Presentation) {
        // Returns before any toast when the tile has no channel.
        presentation.channelId?.let { toggleChannelFavorite(it) } ?: return
        // The toast is shown only to credentialed users, because uncredentialed ones are sent to
        // sign in instead of getting a toggle.
        if (userRepository.isUserUncredentialedFlow.value != true) makeToastForToggleChannelFavorite(presentation)
    }

    /** Saves the tile's show, or stops saving it. */
    fun onClickSaveButton(presentation: Presentation) {
        // Does nothing for tiles without a show id; the DVR access type travels with the toggle or
        // the pending save.
        presentation.showId?.let { toggleShowFollow(it, presentation.fastDVRAccess) }
    }

    /** Asks to be told of the show's new episodes, or not; notifications must be allowed first. */
    fun onClickNotifyMeButton(presentation: Presentation) {
        // Tiles without a show id do nothing.
        presentation.showId?.let { doNavigationAction(NavigationAction.ToggleNotifyMe(it)) }
    }

    /**
     * Opens the paywall with no tracking data.
     */
    fun onClickFASTUpgradeNowButton() {
        doNavigationAction(NavigationAction.DisplayUpsellPaywall())
    }

    /**
     * A normal click goes through handleTileClick with the CLICK action.
     */
    fun onClickTile(presentation: Presentation, tileGroup: TileGroup, tileItemId: Long) {
        handleTileClick(presentation, tileGroup, tileItemId, InteractAnalyticsEvent.Action.CLICK)
    }

    /**
     * Opens the hero's show with hero tracking, and does nothing when the hero has no show id.
     * Here carouselSize comes before tileIndex in the parameter list, unlike the hero play
     * handlers.
     */
    fun onHomeHeroMoreInfoClick(
        heroTile: HeroCarousel.HeroTile,
        carouselSize: Int,
        tileIndex: Int,
        tileGroupId: String
    ) {
        val tileGroup = HomeHeroGroup(carouselSize, tileGroupId)
        val trackingData =
            TileClickTrackingData(
                interactEvent = tileHeroInteractEvent(heroTile, tileIndex, tileGroupId),
                recommendationId = heroTile.id,
                tileGroup = tileGroup,
                itemRank = -1L
            )
        heroTile.showId?.let { showId ->
            doNavigationAction(
                NavigationAction.OpenShow(
                    showId,
                    trackingData
                )
            )
        }
    }

    /**
     * A long press plays a playable tile directly, whatever the row type. Other tiles go through
     * handleTileClick with LONG_PRESS, which for channel rows toggles the favorite.
     */
    fun onLongClickTile(presentation: Presentation, tileGroup: TileGroup, tileItemId: Long) {
        if (presentation.isPlayable) {
            onClickTilePlay(
                presentation,
                tileGroup,
                InteractAnalyticsEvent.Action.LONG_PRESS,
                tileItemId
            )
        } else {
            handleTileClick(
                presentation,
                tileGroup,
                tileItemId,
                InteractAnalyticsEvent.Action.LONG_PRESS
            )
        }
    }

    /*
      region Page specific logic
    */
    private fun handleTileClick(
        presentation: Presentation,
        tileGroup: TileGroup,
        tileItemId: Long,
        action: InteractAnalyticsEvent.Action
    ) {
        // Built up front for every branch, although the SHOWINGS branch builds its own through
        // onClickTilePlay.
        val trackingData =
            TileClickTrackingData(
                tilePageInteractEvent(presentation, tileGroup, action),
                recommendationId = presentation.tileId,
                tileGroup = tileGroup,
                itemRank = tileItemId
            )
        when (tileGroup.type) {
            // Showing rows play the tile or open the paywall instead of opening a detail page.
            TilePageRow.Type.SHOWINGS ->
                onClickTilePlay(presentation, tileGroup, action, tileItemId)
            // Show-like rows open the show page; tiles without a show id do nothing.
            TilePageRow.Type.SHOW,
            TilePageRow.Type.POSTER,
            TilePageRow.Type.SHOW_HERO ->
                presentation.showId?.let { showIdNotNull ->
                    doNavigationAction(
                        NavigationAction.OpenShow(
                            showId = showIdNotNull,
                            trackingData = trackingData
                        )
                    )
                }
            // In channel rows a long press toggles the favorite and shows the toast, while a
            // normal click opens the big tile.
            TilePageRow.Type.CHANNEL ->
                if (action == InteractAnalyticsEvent.Action.LONG_PRESS) {
                    val channelId = presentation.channelId
                    if (channelId != null) {
                        toggleChannelFavorite(channelId)
                    }
                    makeToastForToggleChannelFavorite(presentation)
                } else {
                    doNavigationAction(
                        NavigationAction.OpenBigTile(
                            bigTileItemId = presentation.itemId,
                            bigTileTileGroup = tileGroup,
                            tilePageLink = pageLink,
                            trackingData = trackingData
                        )
                    )
                }

            // These rows open the big tile. collectionName is passed only when the current page is
            // a collection group, and is null otherwise.
            TilePageRow.Type.HERO,
            TilePageRow.Type.CHANNEL_HERO,
            TilePageRow.Type.PLAYABLE,
            TilePageRow.Type.GUIDE ->
                    doNavigationAction(
                        NavigationAction.OpenBigTile(
                            bigTileItemId = presentation.itemId,
                            bigTileTileGroup = tileGroup,
                            tilePageLink = pageLink,
                            trackingData = trackingData,
                            collectionName =
                                    tilePage?.headerPresentation?.collectionName.takeIf {
                                        pageLink.type == PageType.COLLECTION_GROUP
                                    }
                        )
                    )

            // Opens the hub page built from the tile's page link, if the tile has one.
            TilePageRow.Type.COLLECTION_GROUP -> {
                presentation.getPageLink()?.let { pageLink ->
                    doNavigationAction(NavigationAction.OpenHubPage(pageLink, trackingData))
                }
            }
            // Opens a grid for the tile's collection link, if present.
            TilePageRow.Type.COLLECTION -> {
                presentation.collectionLink?.let {
                    doNavigationAction(NavigationAction.OpenGridPage(it, trackingData))
                }
            }
            // An unknown row type throws; any type not listed falls to the empty else and does
            // nothing.
            TilePageRow.Type.`$UNKNOWN` ->
                throw IllegalArgumentException("Unhandled tileGroup type ${tileGroup.type}")
            else -> {}
        }
    }

    /**
     * Tracked synchronously, unlike the move events below.
     */
    fun trackScreen(event: AnalyticsScreenEvent) {
        pageInteractor.trackScreen(event)
    }

    /**
     * Skipped when no page is ready, because the event needs the page.
     */
    fun trackHeroTilesMoved(index: Int, tilePageRow: TilePageRow) {
        tilePage?.also { tilePage ->
            viewModelScope.launch {
                pageInteractor.trackHeroTilesMoved(index, tilePageRow, tilePage)
            }
            Log.d(getTAG(this@TilePageViewModel), "trackHeroTilesMoved $index")
        }
    }

    /**
     * Uses the group's own page rather than the current one; a group without a page is not
     * tracked.
     */
    fun trackTileGroupMoved(
        index: Int,
        tileGroup: TileGroup,
        isInGrid: Boolean
    ) {
        tileGroup.tilePage?.also { tilePage ->
            viewModelScope.launch {
                pageInteractor.trackTileGroupMoved(index, tileGroup, tilePage, isInGrid)
            }
            Log.d(getTAG(this@TilePageViewModel), "trackTileGroupMoved $index")
        }
    }

    /**
     * Long scrolls are reported only on TV, and only on guide and top pages. Elsewhere
     * isLongScroll keeps its initial false.
     */
    fun setLongScroll(isScrolling: Boolean) {
        if (!isTelevision) return
        if (pageLink.type != PageType.GUIDE && pageLink.type != PageType.TOP) return
        viewModelScope.launch { _isLongScroll.emit(isScrolling) }
    }

    fun toggleNotifyMe(showId: String) {
        viewModelScope.launch { pageInteractor.toggleNotifyMe(showId = showId) }
    }

    /**
     * Ignores events that lack a presentation or a row type. Gaining focus sets the tile. Losing
     * focus resets to NoFocusedTile only if the current value equals, by equals, a FocusedTile
     * built from the same arguments, so a late blur from the previous tile cannot clear focus that
     * has already moved to another tile.
     */
    fun onTileFocusChange(
        presentation: Presentation?,
        tileGroupType: TilePageRow.Type?,
        hasFocus: Boolean
    ) {
        if (presentation == null || tileGroupType == null) return
        TileFocus.FocusedTile(presentation, tileGroupType).also { tileFocus ->
            if (hasFocus) _tileFocusFlow.tryEmit(tileFocus)
            else _tileFocusFlow.compareAndSet(tileFocus, TileFocus.NoFocusedTile)
        }
    }

    fun onClickTileGroupHeader(tileGroup: TileGroup) {
        // Throws IllegalStateException when the group has no page.
        val tilePage = checkNotNull(tileGroup.tilePage)
        val interactEvent =
            tileGroupHeaderInteractEvent(
                page = tilePage,
                row = tileGroup,
                element = InteractAnalyticsEvent.Element.TILE_HEADER,
                action = InteractAnalyticsEvent.Action.CLICK
            )
        val trackingData =
            TileClickTrackingData(
                interactEvent = interactEvent,
                recommendationId = null,
                tileGroup = tileGroup,
                itemRank = -1L
            )
        // Guide and top pages open the row's channel, and other pages open the group's grid link.
        // A missing channel id or link means no navigation.
        when (pageLink.type) {
            PageType.GUIDE ->
                tileGroup.channelId?.let { doNavigationAction(NavigationAction.OpenChannel(it, trackingData)) }
            PageType.TOP -> tileGroup.channelId?.let { channelId ->
                doNavigationAction(NavigationAction.OpenChannel(channelId, trackingData))
            }
            else -> {
                tileGroup.pageLink?.let { pageLink ->
                    doNavigationAction(NavigationAction.OpenGridPage(pageLink, trackingData))
                }
            }
        }
    }

    /**
     * Fetches in at most one direction per call, and the next page is checked first. With the
     * default edge of 2 and a 20-tile row, a last visible position of 18 gives 20 - 18 = 2, which
     * is not below 2, so nothing loads; at 19 the gap is 1 and the next page is fetched. The
     * previous page loads when the first visible position is 0 or 1.
     */
    fun handleHorizontalScroll(
        tileGroup: TileGroup,
        firstVisiblePosition: Int,
        lastVisiblePosition: Int
    ) {
        Log.v(getTAG(this), "handleHorizontalScroll")
        if (
            tileGroup.hasNextPage() &&
                (tileGroup.size() - lastVisiblePosition) < provideHorizontalPageEdge()
        ) {
            Log.v(getTAG(this), "handleHorizontalScroll fetchNextTiles fired")
            fetchNextTiles(tileGroup)
        } else if (tileGroup.hasPreviousPage() && firstVisiblePosition < provideHorizontalPageEdge()) {
            Log.v(getTAG(this), "handleHorizontalScroll fetchPreviousTiles")
            fetchPreviousTiles(tileGroup)
        }
    }

    /**
     * A focused row is left where it is, and a null row does nothing. Otherwise the row jumps to
     * its initial index, its cached state is cleared, and the scroll state after the jump is
     * stored under the row's item id, so rowNeedsInitialScroll returns false for that id.
     * checkNotNull throws if the view yields no state.
     */
    fun resetScrollPosition(
        itemId: Long,
        horizontalRecyclerView: CustomFocusRecyclerView,
        tilePageRow: TilePageRow?
    ) {
        if (horizontalRecyclerView.hasFocus()) return
        if (tilePageRow == null) return
        horizontalRecyclerView.scrollToPosition(tilePageRow.initialIndex)
        clearScrollAndFocusStateForRow(itemId)
        childRecyclerViewScrollStates[tilePageRow.itemId] =
            checkNotNull(horizontalRecyclerView.parcelizeScrollState())
    }
    //endregion

    // Sign In Paywall flow
    private val _credentialRequiredForAction =
        MutableSharedFlow<Pair<String, PendingAction>>()
    /**
     * Pending actions for uncredentialed users, paired with the show or channel id. The flow has
     * no replay or buffer, so an emit while nothing collects it is dropped.
     */
    val credentialRequiredForAction: SharedFlow<Pair<String, PendingAction>> =
        _credentialRequiredForAction.asSharedFlow()

    /**
     * Called for each subscription-store label collected in init.
     */
    suspend fun handleUserSubscriptionStateChanged() {
        pageInteractor.subscriptionStateChanged()
    }

    init {
        // isTelevision has no initializer, so it must be assigned here.
        isTelevision = resources.getBoolean(R.bool.isTelevision)
        viewModelScope.launch {
            // Each paywall navigation request opens the paywall without tracking data.
            upsellInteractor.upsellPaywallNavFlow.collect {
                doNavigationAction(NavigationAction.DisplayUpsellPaywall())
            }
        }
        viewModelScope.launch {
            // Keeps isUserEnrolledInFASTPlan in step with the plan state, for isEligibleForUpsell.
            upsellInteractor.userFastPlanStateFlow.collect { fastPlanState ->
                isUserEnrolledInFASTPlan = fastPlanState == FastPlanState.enrolled
            }
        }
        viewModelScope.launch {
            // Every label from the subscription store, whatever its kind, makes the interactor
            // re-check the subscription state.
            userSubscriptionStore.labels.collect {
                handleUserSubscriptionStateChanged()
            }
        }
    }
}

val pendingActionsMap = hashMapOf<String, PendingAction>()

/**
 * Analytics filter component per page type: guide filters and the show season picker. Every other
 * page type has none. The when is exhaustive, so a new page type must be added here.
 */
internal fun PageType.toFilterComponent() = when(this) {
    PageType.GUIDE -> InteractAnalyticsEvent.Component.GUIDE_FILTER
    PageType.SHOW -> InteractAnalyticsEvent.Component.SEASON_PICKER
    PageType.CHANNEL,
    PageType.COLLECTION_GROUP,
    PageType.EPISODE,
    PageType.HOME,
    PageType.PRESENTATION,
    PageType.RECENT_SEARCH_RESULTS,
    PageType.SAVED,
    PageType.SEARCH,
    PageType.TILE_GROUP,
    PageType.TOP,
    PageType.TRENDING,
    PageType.UNKNOWN__ -> null
}

/**
 * Determines the appropriate [NavigationAction] based on the page type of the destination,
 * which is extracted from the title tile uri.
 */
fun Uri.toHeroNavigationAction(
    pageLink: PageLink,
    heroTile: HeroCarousel.HeroTile,
    tileIndex: Int,
    tileGroup: TilePageRow
): NavigationAction? {
    // For Analytics Tracking
    val data =
        TileClickTrackingData(
            interactEvent = TilePageViewModel.tileHeroInteractEvent(
                heroTile,
                tileIndex,
                tileGroup.id
            ),
            recommendationId = heroTile.id,
            tileGroup = tileGroup,
            itemRank = heroTile.itemId
        )

    // Based on the page type, determine the NavigationAction
    return when(this.toPageTag()) {
        // The show id is the URI's last path segment; a URI with no path segments gives null.
        NavigationPageType.SHOW.tag -> this.lastPathSegment
            ?.let { NavigationAction.OpenShow(showId = it, trackingData = data) }
        // Player and presentation links both open the player for the hero tile in this group.
        NavigationPageType.PLAYER.tag,
        NavigationPageType.PRESENTATION.tag -> NavigationAction.OpenPlayer(
            uiAction = heroTile.toPlaybackRequestedUiAction(tileGroup.id),
            tileGroupId = tileGroup.id,
            trackingData = data
        )
        // Channel links take the channel id from the resolved page link's typeId; without one the
        // result is null.
        NavigationPageType.CHANNEL.tag -> pageLink.typeId
            ?.let {
                NavigationAction.OpenChannel(
                    channelId = it,
                    trackingData = data
                )
            }
        // Collection links open a grid for the resolved page link.
        NavigationPageType.COLLECTION.tag -> NavigationAction.OpenGridPage(
            pageLink = pageLink,
            trackingData = data
        )
        else -> {
            // Unknown page tags are logged and give no action.
            Log.d(TAG,"Failed to construct navigation action for uri:${toString()}")
            null
        }
    }
}

/**
 * Same mapping as the hero-tile version. Here the tracking is a CLICK tile event and the
 * recommendation id is the presentation id.
 */
fun Uri.toHeroNavigationAction(pageLink: PageLink, presentation: Presentation, tileGroup: TileGroup): NavigationAction? {
    val analyticsData =
        TileClickTrackingData(
            interactEvent = TilePageViewModel.tilePageInteractEvent(
                presentation,
                tileGroup,
                InteractAnalyticsEvent.Action.CLICK
            ),
            recommendationId = presentation.id,
            tileGroup = tileGroup,
            itemRank = presentation.itemId
        )

    return when(this.toPageTag()) {
        NavigationPageType.SHOW.tag -> lastPathSegment
            ?.let { NavigationAction.OpenShow(showId = it, trackingData = analyticsData) }
        NavigationPageType.PLAYER.tag,
        NavigationPageType.PRESENTATION.tag -> NavigationAction.OpenPlayer(
            uiAction = presentation.toPlaybackRequestedUiAction(tileGroup.id),
            tileGroupId = tileGroup.id,
            trackingData = analyticsData
        )
        NavigationPageType.CHANNEL.tag -> pageLink.typeId
            ?.let {
                NavigationAction.OpenChannel(
                    channelId = it,
                    trackingData = analyticsData
                )
            }
        NavigationPageType.COLLECTION.tag -> NavigationAction.OpenGridPage(
            pageLink = pageLink,
            trackingData = analyticsData
        )
        else -> {
            Log.d(TAG,"Failed to construct navigation action for uri:${toString()}")
            null
        }
    }
}

/**
 * Returns the first active filter, or null when none is active or the list is empty.
 */
internal fun List<DisplayablePageFilter>.getActiveFilter(): DisplayablePageFilter? {
    return find { it.isActive }
}
