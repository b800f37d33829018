/*
 * Turns tile page intents and actions into reducer messages, one-off labels and analytics calls
 * for an MVIKotlin store. executeIntent reads the current state once. It then publishes a label
 * (navigation, player, upsell), dispatches a message directly, or launches a coroutine that
 * fetches from the repository and dispatches the result. Page fetches run on ioContext and switch
 * back to mainContext to dispatch. Pagination jobs are stored in jobHashMap under a cursor or
 * group key, so the same request is not started twice while one is active. Subclasses reuse
 * processFollowChangeToast and the public reloadTilePage.
 */
package com.valsanor.clientcommon.page.store

import com.valsanor.clientcommon.page.repository.TilePageRepository
import com.valsanor.clientcommon.page.repository.model.TileGroup
import com.valsanor.clientcommon.page.repository.response.TilesRepositoryResponse
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.valsanor.clientcommon.cache.CacheInvalidationEvent
import com.valsanor.clientcommon.follow.store.FollowStore
import com.valsanor.clientcommon.page.kextensions.TileAnalyticsTileGroupMovedTracker
import com.valsanor.clientcommon.page.kextensions.tileClicked
import com.valsanor.clientcommon.page.kextensions.trackAnchorTileClick
import com.valsanor.clientcommon.page.kextensions.trackCopyLinkButtonClick
import com.valsanor.clientcommon.page.kextensions.trackDvrUpsellButtonClick
import com.valsanor.clientcommon.page.kextensions.trackErrorReloadClick
import com.valsanor.clientcommon.page.kextensions.trackFilterSelect
import com.valsanor.clientcommon.page.kextensions.trackHeaderClick
import com.valsanor.clientcommon.page.kextensions.trackNavigationActionClick
import com.valsanor.clientcommon.page.kextensions.trackPlanUpsellButtonClick
import com.valsanor.clientcommon.page.kextensions.trackPlayButtonClick
import com.valsanor.clientcommon.page.kextensions.trackSorterSelect
import com.valsanor.clientcommon.page.kextensions.trackTurnOffShowNotificationsClick
import com.valsanor.clientcommon.page.kextensions.trackTurnOnShowNotificationsClick
import com.valsanor.clientcommon.page.repository.toCachePlaybackConditionalKey
import com.valsanor.clientcommon.page.repository.model.Tile
import com.valsanor.clientcommon.page.repository.response.TilePageRepositoryResponse
import com.valsanor.clientcommon.page.store.shared.calculateInitialNumOfGroups
import com.valsanor.clientcommon.page.store.shared.calculateInitialNumberSparseGroups
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import philo.analytics.TileAnalytics
import philo.page.PageConfig
import philo.tilesdomain.PageEntryParentMetadata
import philo.tilesdomain.PageEntryType
import philo.tilesdomain.SavedEntryPoint
import philo.tilesdomain.TileGroupParentMetadata
import philo.tilesdomain.TilePageParentMetadata
import philo.tilesdomain.getPageEntryPointFromUrl

// Fetches the tiles following the group's end cursor, or null when there is no cursor.
suspend fun TileGroup.fetchNextTiles(
    tilePageRepository: TilePageRepository
): TilesRepositoryResponse? {
    // A null end cursor returns null without calling the repository. Otherwise it asks for 9 tiles
    // after that cursor, the same count paginateTileGroupForward uses as its distance threshold.
    return paginationInfo.endCursor?.let {
        tilePageRepository.fetchTilesAfter(id, it, 9)
    }
}

/**
 * Open so page-specific executors can extend it. numInitialTileGroups defaults to a value derived
 * from config and is the group count requested for sort and filter refetches and for reloads.
 */
open class BaseExecutor(
    internal val tilePageRepository: TilePageRepository,
    internal val config: PageConfig,
    private val ioContext: CoroutineContext,
    private val mainContext: CoroutineContext,
    private val tileAnalytics: TileAnalytics,
    private val numInitialTileGroups: Int = calculateInitialNumOfGroups(config),
) : CoroutineExecutor<Intent, Action, TilePageState, TilePageStoreMessage, Label>() {
    protected var job: Job? = null
    /**
     * Holds in-flight pagination jobs under three kinds of key. The page-forward key is the page
     * end cursor, the group-forward key is the bare tile group id, and the group-backward key is
     * "<groupId>:backward". Only isActive is checked, so a completed job under the same key lets a
     * new one start and replaces the entry.
     */
    protected val jobHashMap = LinkedHashMap<String, Job>()
    /**
     * Receives the executor scope. Both group-scroll intents share this one tracker for their
     * group-moved analytics.
     */
    private val tileAnalyticsTileGroupMovedTracker = TileAnalyticsTileGroupMovedTracker(scope, tileAnalytics)

    /**
     * Toasts only when a follow update completes a transition the current state marks as pending.
     * FOLLOWED or RECENTLY_FOLLOWED counts only after FOLLOWING, and UNFOLLOWED only after
     * UNFOLLOWING. Any other pairing publishes nothing. It compares against the old followState,
     * so it must run before the state takes the new value; otherwise FOLLOWED would meet FOLLOWED
     * and no toast would show.
     */
    protected fun processFollowChangeToast(state: TilePageState, action: Action.FollowStateUpdated) {
        when (action.followState) {
            FollowStore.State.FollowState.RECENTLY_FOLLOWED, FollowStore.State.FollowState.FOLLOWED -> {
                if (state.followState == FollowStore.State.FollowState.FOLLOWING) {
                    publish(TilePageLabel.DisplayToastLabel("Show added to", "Saved"))
                }
            }

            FollowStore.State.FollowState.UNFOLLOWED -> {
                if (state.followState == FollowStore.State.FollowState.UNFOLLOWING) {
                    publish(TilePageLabel.DisplayToastLabel("Show removed from", "Saved"))
                }
            }

            else -> {/* no-op */}
        }
    }

   /**
    * Fetched pages, display time and subscription updates become reducer messages one for one.
    * Favorite and follow actions fall into the no-op branch here, so a subclass that needs them
    * overrides this method.
    */
   override fun executeAction(action: Action) {
        when(action) {
            is Action.CompleteTilePageFetched -> {
                dispatch(TilePageMessage.CompleteTilePageFetchedMessage(action.tilePage))
            }
            is Action.DisplayTimeUpdated -> {
                dispatch(DisplayTimeUpdatedMessage(action.displayTime))
            }
            is Action.SparseTilePageFetchedMessage -> {
                dispatch(TilePageMessage.SparseTilePageFetchedMessage(action.tilePage))
            }
            is Action.UserSubscriptionUpdated -> {
                dispatch(UserSubscriptionUpdatedMessage(action.userSubscription))
            }
            is Action.UncredentialedIntentAttempted -> {
                publish(TilePageLabel.LaunchCredentialCapture(action.pageEntryPoint))
            }
            else -> { /* No Op */}
        }
    }

    /**
     * Only TilePageIntent is accepted; the cast throws ClassCastException for any other Intent.
     */
    override fun executeIntent(intent: Intent) {
        val tilePageIntent = intent as TilePageIntent
        // State is read once. Coroutines launched below capture this snapshot, so a fetch uses the
        // page and display time from when the intent arrived, not from when the request runs.
        val state = state()

        when(tilePageIntent) {
            is TilePageIntent.TileClicked -> {
                // A click before a page is loaded, or on a group that is no longer in the page, is
                // dropped along with its analytics.
                val tilePage = state.tilePage ?: return
                val tileGroup = tilePage.tileGroups.firstOrNull { tileGroup ->
                    tileGroup.id == tilePageIntent.tileGroupId
                }
                if(tileGroup != null) {
                    // get tileGroup behaviors
                    val tileGroupBehaviors: Array<String> = tileGroup.behaviors.map { it.rawValue }.toTypedArray()

                    // get tile universalUrl
                    val tile: Tile? = tileGroup.tiles.firstOrNull{ tile ->
                        tile.stableId == tilePageIntent.tileId
                    }
                    // attach metadata to the pageEntryPoint
                    tile?.let {
                        // Only a found tile with a universal URL navigates. The destination gets
                        // the source group id, its behavior values, the show type and the current
                        // page's entry type as parent metadata.
                        it.universalUrl?.let { url ->
                            val pageEntryPoint = url.getPageEntryPointFromUrl(
                                PageEntryParentMetadata(
                                    tileGroupParentMetadata = TileGroupParentMetadata(
                                        tilePageIntent.tileGroupId,
                                        tileGroupBehaviors,
                                        tilePageIntent.showType
                                    ),
                                    tilePageParentMetadata = TilePageParentMetadata(
                                        PageEntryType.getPageEntryType(tilePage.entryPoint)
                                    )
                                )
                            )
                            publish(TilePageLabel.NavigateToPage(pageEntryPoint))
                        }
                    }
                    // Tracked for every click whose group exists, even when no tile matched or the
                    // tile had no URL and nothing was published above.
                    tileAnalytics.tileClicked(
                        tilePage,
                        tilePageIntent.tileGroupId,
                        tilePageIntent.tileId
                    )
                }
            }
            is TilePageIntent.NavigationToUrlIntent -> {
                // Needs a loaded page for its entry type, but unlike a tile click it attaches only
                // the parent group id.
                val tilePage = state.tilePage ?: return
                val pageEntryPoint = tilePageIntent.url.getPageEntryPointFromUrl(
                    PageEntryParentMetadata(
                        tileGroupParentMetadata = TileGroupParentMetadata(
                            parentTileGroupId = tilePageIntent.tileGroupId
                        ),
                        tilePageParentMetadata = TilePageParentMetadata(
                            PageEntryType.getPageEntryType(tilePage.entryPoint)
                        )
                    )
                )
                // Navigation is published first, then tracked with the same parsed entry point.
                publish(TilePageLabel.NavigateToPage(pageEntryPoint))
                tileAnalytics.trackNavigationActionClick(pageEntryPoint)
            }
            is TilePageIntent.HeaderTileClicked -> {

                // Header and anchor clicks navigate without parent metadata and work even when no
                // page is loaded.
                val pageEntryPoint = tilePageIntent.universalUrl.getPageEntryPointFromUrl()
                publish(TilePageLabel.NavigateToPage(pageEntryPoint))
                tileAnalytics.trackHeaderClick(pageEntryPoint)
            }
            is TilePageIntent.AnchorTileClicked -> {
                val pageEntryPoint = tilePageIntent.universalUrl.getPageEntryPointFromUrl()
                publish(TilePageLabel.NavigateToPage(tilePageIntent.universalUrl.getPageEntryPointFromUrl()))
                tileAnalytics.trackAnchorTileClick(pageEntryPoint)
            }
            is TilePageIntent.ApplySort -> {
                // Sorting applies only to SavedEntryPoint pages. With no page or any other entry
                // point type, the intent is ignored, including analytics.
                val entryPoint = state.tilePage?.entryPoint as? SavedEntryPoint ?: return

                val newEntryPoint = entryPoint.copy(tilePageIntent.sortId)

                // The response replaces the whole page as a complete fetch rather than appending.
                // The dispatch switches back to mainContext so the reducer does not run on the IO
                // context.
                scope.launch(ioContext) {
                    val response = tilePageRepository.fetchTilePage(newEntryPoint, numInitialTileGroups, config, state.displayTime?.philoTimeLong)
                    withContext(mainContext) {
                        dispatch(TilePageMessage.CompleteTilePageFetchedMessage(response))
                    }
                }
                // Analytics goes out immediately, before the fetch finishes, and only when the
                // sort id matches one of the page's sorters.
                val sorter = state.tilePage?.sorters?.firstOrNull{
                    it.id == tilePageIntent.sortId
                }
                if(sorter != null) {
                    tileAnalytics.trackSorterSelect(newEntryPoint, sorter.name, sorter.id)
                }
            }
            is TilePageIntent.ApplyFilter -> {
                val entryPoint = state.tilePage?.entryPoint as? SavedEntryPoint ?: return

                // Any existing filters are replaced by exactly this one filter and its id.
                val newEntryPoint = entryPoint.copy(
                    filters = arrayOf(tilePageIntent.filter),
                    filterIds = arrayOf(tilePageIntent.filterId)
                )

                scope.launch(ioContext) {
                    val response = tilePageRepository.fetchTilePage(newEntryPoint, numInitialTileGroups, config, state.displayTime?.philoTimeLong)
                    withContext(mainContext) {
                        dispatch(TilePageMessage.CompleteTilePageFetchedMessage(response))
                    }
                }
                // Unlike sorting, filter analytics does not depend on finding a matching entry in
                // the page.
                tileAnalytics.trackFilterSelect(newEntryPoint, tilePageIntent.filter, tilePageIntent.filterId)
            }
            is TilePageIntent.ScrollTilePageForward -> {
                // The job is keyed by the page's end cursor. Repeated scroll intents are dropped
                // while that cursor's request is active, and once a response moves the cursor, the
                // new key allows the next request. A page with no end cursor cannot paginate.
                val paginationInfo = state.tilePage?.paginationInfo ?: return
                val jobKey = paginationInfo.endCursor ?: return

                if(jobHashMap.get(jobKey)?.isActive == true) {
                    return
                }
                else {
                    jobHashMap.put(
                        jobKey,
                        scope.launch {
                            // Runs in the executor scope's own context. paginateTilePageForward
                            // dispatches its loading message there and switches to ioContext only
                            // for the fetch.
                            val response = paginateTilePageForward(state, tilePageIntent.lastVisibleTileGroupIndex, tilePageIntent.minNumGroupsFromIndex, tilePageIntent.numGroupsToRequest)
                            handlePaginateTilePageForwardResponse(response)
                        }
                    )
                }
            }
            is TilePageIntent.ScrollTileGroupBackward -> {
                // Every group scroll, backward or forward, feeds the debounced tracker, even when
                // the request below is skipped as a duplicate.
                state().tilePage?.let{
                    tileAnalyticsTileGroupMovedTracker.trackDebounced(it, tilePageIntent.tileGroupId)
                }

                // The suffix keeps backward jobs apart from forward jobs, which use the bare group
                // id, so both directions of one group can load at the same time.
                val jobKey = "${tilePageIntent.tileGroupId}:backward"

                // At most one backward request runs per tile group.
                if (jobHashMap.get(jobKey)?.isActive == true) {
                    return
                } else {
                    jobHashMap.put(
                        jobKey,
                        scope.launch{
                            // A null response means no fetch was needed, and the handler then
                            // dispatches nothing.
                            val response = paginateTileGroupBackward(tilePageIntent.tileGroupId, state, tilePageIntent.firstVisibleTileIndex)
                            handlePaginateTileGroupBackwardResponse(tilePageIntent.tileGroupId, response)
                        }
                    )
                }
            }
            is TilePageIntent.ScrollTileGroupForward -> {
                state().tilePage?.let{
                    tileAnalyticsTileGroupMovedTracker.trackDebounced(it, tilePageIntent.tileGroupId)
                }

                // Keyed by the bare group id, so only one forward request per group runs at a
                // time.
                if(jobHashMap.get(tilePageIntent.tileGroupId)?.isActive == true) {
                    return
                }
                else {
                    jobHashMap.put(
                        tilePageIntent.tileGroupId,
                        scope.launch {
                            val response = paginateTileGroupForward(tilePageIntent.tileGroupId, state, tilePageIntent.lastVisibleTileIndex)
                            handlePaginateTileGroupForwardResponse(tilePageIntent.tileGroupId, response)
                        }
                    )
                }
            }
            is TilePageIntent.Play -> {
                // Before the player opens, an invalidation event keyed by this page's entry point
                // goes to the repository. With no page loaded this step is skipped, but the player
                // label and analytics still go out.
                state.tilePage?.entryPoint?.let {
                    tilePageRepository.processInvalidationEvent(CacheInvalidationEvent.PlaybackStartedFromPage(
                        it.toCachePlaybackConditionalKey()))
                }
                publish(TilePageLabel.OpenPlayer(tilePageIntent.playableAssetId, tilePageIntent.tileGroupId, tilePageIntent.assetMetadata, tilePageIntent.playUrl))
                tileAnalytics.trackPlayButtonClick(state.tilePage?.entryPoint, tilePageIntent.playableAssetId)
            }

            is TilePageIntent.PlanUpsell -> {
                // Forwards the products outside the plan and the play action to run after the
                // upsell, without changing state.
                publish(TilePageLabel.PlanUpsell(tilePageIntent.notInPlanProducts, tilePageIntent.postUpsellPlayAction))
                tileAnalytics.trackPlanUpsellButtonClick(state.tilePage?.entryPoint)
            }
            is TilePageIntent.DvrUpsell -> {
                publish(TilePageLabel.DvrUpsell)
                tileAnalytics.trackDvrUpsellButtonClick(state.tilePage?.entryPoint)
            }
            is TilePageIntent.ReloadTilePage -> {
                // A hard reload clears the page to a loading state, bypasses the cache and is
                // tracked as an error-reload click. A soft reload dispatches no loading state, so
                // the current page stays until the response replaces it.
                if(tilePageIntent.hardReload) {
                    scope.launch(mainContext) {
                        dispatch(TilePageHardReloadInProgress)
                    }
                    // Passes the page from the snapshot read before the loading message clears
                    // tilePage, so the entry point is still available to rebuild the request.
                    reloadTilePage(
                        tilePage = state.tilePage,
                        ignoreCache = true,
                        displayTime = state.displayTime?.philoTimeLong
                    )
                    tileAnalytics.trackErrorReloadClick(
                        state.tilePage?.entryPoint
                    )
                } else {
                    reloadTilePage(
                        tilePage = state.tilePage,
                        ignoreCache = false,
                        displayTime = state.displayTime?.philoTimeLong
                    )
                }
            }
            is TilePageIntent.TurnOffShowNotifications -> {
                // Toggling applies only when the page's tile has a show. The !! relies on the null
                // check above, which holds because state is a local snapshot.
                if(state.tilePage?.tile?.show != null) {
                    dispatch(TilePageMessage.ShowNotificationsToggledMessage(false))
                    tileAnalytics.trackTurnOffShowNotificationsClick(state.tilePage!!.entryPoint)
                }
            }
            is TilePageIntent.TurnOnShowNotifications -> {
                if(state.tilePage?.tile?.show != null) {
                    dispatch(TilePageMessage.ShowNotificationsToggledMessage(true))
                    tileAnalytics.trackTurnOnShowNotificationsClick(state.tilePage!!.entryPoint)
                }
            }
            is TilePageIntent.CopyLinkButtonClicked -> {
                tileAnalytics.trackCopyLinkButtonClick(state.tilePage?.entryPoint)
            }
        }
    }

    /**
     * Public so code outside executeIntent can refresh a page. It requests numInitialTileGroups
     * groups plus a sparse group count computed from the entry point, and the response replaces
     * the page as a complete fetch. With no page there is no entry point to rebuild the request
     * from, so it only prints a message.
     */
    fun reloadTilePage(tilePage: TilePage?, ignoreCache: Boolean, displayTime: Long?) {
        tilePage?.let {
            scope.launch(ioContext) {
                val response = tilePageRepository.fetchTilePageWithSparseGroups(
                    entryPoint = tilePage.entryPoint,
                    initialNumGroups = numInitialTileGroups,
                    config = config,
                    displayTime = displayTime,
                    numSparseGroups = tilePage.entryPoint.calculateInitialNumberSparseGroups(numInitialTileGroups),
                    ignoreCache = ignoreCache
                )
                // Switches back to mainContext before dispatching, the same as the sort and filter
                // refetches.
                withContext(mainContext) {
                    dispatch(TilePageMessage.CompleteTilePageFetchedMessage(response))
                }
            }
        } ?: println("UNABLE TO RELOAD TILE PAGE - NO ENTRY POINT")
    }

    /**
     * Fetches only when the last visible tile is within 9 of the group's end and the group reports
     * a next page. Example: with 30 tiles, index 22 gives a distance of 8 and triggers a fetch,
     * while index 20 gives 10 and returns null. An unknown group id also returns null. The loading
     * message is dispatched from the caller's context before the switch to ioContext.
     */
    private suspend fun paginateTileGroupForward(tileGroupId: String, tilePageState: TilePageState, index: Int) =
        tilePageState.tilePage?.tileGroups?.firstOrNull { it.id == tileGroupId }
            ?.let { tileGroup ->
                val lastVisibleTileIndexDistanceFromEndOfList = (tileGroup.tiles.size - index)
                if (lastVisibleTileIndexDistanceFromEndOfList <= 9 && tileGroup.paginationInfo.hasNextPage) {
                    dispatch(TilePageMessage.TileGroupIsPaginatingForwardMessage(tileGroupId))
                    withContext(ioContext) {
                        tileGroup.fetchNextTiles(tilePageRepository)
                    }
                } else null
            }

    /**
     * Loads 9 tiles before the start cursor when the first visible index is 9 or less and a
     * previous page exists. For example, index 4 triggers a fetch and index 12 returns null. An
     * unknown group id returns null.
     */
    private suspend fun paginateTileGroupBackward(tileGroupId: String, tilePageState: TilePageState, index: Int) =
        tilePageState.tilePage?.tileGroups?.firstOrNull { it.id == tileGroupId }
            ?.let { tileGroup ->
                if (index <= 9 && tileGroup.paginationInfo.hasPreviousPage) {
                    dispatch(TilePageMessage.TileGroupIsPaginatingBackwardMessage(tileGroupId))

                    withContext(ioContext) {
                        tileGroup.paginationInfo.startCursor?.let { startCursor ->
                            tilePageRepository.fetchTilesBefore(tileGroupId, startCursor, 9)
                        }
                    }
                } else null
            }

    /**
     * Loads more groups only when the visible group index is within minNumGroupsFromIndex of the
     * last loaded group and the page has a next page. Example: 12 groups, index 9 and min 4 give
     * 3, which is within 4, so numGroupsToRequest groups after the page's end cursor are fetched.
     * A null end cursor makes the result null.
     */
    private suspend fun paginateTilePageForward(tilePageState: TilePageState, index: Int, minNumGroupsFromIndex: Int, numGroupsToRequest: Int) = tilePageState.tilePage
        ?.takeIf { tilePage -> (tilePage.tileGroups.size - index) <= minNumGroupsFromIndex }
        ?.takeIf { tilePageState.tilePage?.paginationInfo?.hasNextPage == true }
        ?.let { tilePage ->
            dispatch(TilePageMessage.TilePageIsPaginatingForwardMessage)

            withContext(ioContext) {
                val paginationEndCursor = tilePage.paginationInfo?.endCursor
                    ?: return@withContext null

                tilePageRepository.fetchTilePage(
                    entryPoint = tilePage.entryPoint,
                    initialNumGroups = numGroupsToRequest,
                    config = config,
                    displayTime = tilePageState.displayTime?.philoTimeLong,
                    endCursor = paginationEndCursor
                )
            }
        }


    /**
     * Null means no fetch was needed, so nothing is dispatched. An error marks this group's
     * pagination as failed, and success hands the tiles and new pagination info to the reducer.
     */
    private fun handlePaginateTileGroupForwardResponse(tileGroupId: String, tilesRepositoryResponse: TilesRepositoryResponse?) {
        tilesRepositoryResponse ?: return

        when (tilesRepositoryResponse) {
            is TilesRepositoryResponse.Error -> {
                dispatch(TilePageMessage.TileGroupPaginationApiErrorMessage(tileGroupId))
            }
            is TilesRepositoryResponse.Success -> {
                dispatch(
                    TilePageMessage.TileGroupPaginatedForwardMessage(
                        tileGroupId,
                        tilesRepositoryResponse.tiles,
                        tilesRepositoryResponse.paginationInfo
                    )
                )
            }
        }
    }

    /**
     * Errors in both directions dispatch the same TileGroupPaginationApiErrorMessage. Only success
     * messages tell forward and backward apart.
     */
    private fun handlePaginateTileGroupBackwardResponse(tileGroupId: String, tilesRepositoryResponse: TilesRepositoryResponse?) {
        tilesRepositoryResponse ?: return

        when (tilesRepositoryResponse) {
            is TilesRepositoryResponse.Error ->
                dispatch(TilePageMessage.TileGroupPaginationApiErrorMessage(tileGroupId))
            is TilesRepositoryResponse.Success ->
                dispatch(
                    TilePageMessage.TileGroupPaginatedBackwardMessage(
                        tileGroupId,
                        tilesRepositoryResponse.tiles,
                        tilesRepositoryResponse.paginationInfo
                    )
                )
        }
    }

    /**
     * Null dispatches nothing. A page response contributes only its groups and pagination info to
     * the message, not its other fields.
     */
    private fun handlePaginateTilePageForwardResponse(tilePageRepositoryResponse: TilePageRepositoryResponse?) {
        tilePageRepositoryResponse ?: return

        when (tilePageRepositoryResponse) {
            is TilePageRepositoryResponse.Error -> dispatch(TilePageMessage.TilePagePaginationApiErrorMessage)
            is TilePageRepositoryResponse.TilePage -> dispatch(
                TilePageMessage.TilePagePaginatedForwardMessage(
                    tilePageRepositoryResponse.tileGroups,
                    tilePageRepositoryResponse.paginationInfo
                )
            )
        }
    }
}
