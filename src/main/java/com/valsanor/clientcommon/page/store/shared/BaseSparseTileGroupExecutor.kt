/*
 * Fills in tile groups that arrive without tiles, fetching them on demand as the visible range of
 * a page changes. When the visible range changes, it pages forward once the viewport nears the
 * last loaded group. It also fetches tiles for empty groups in a window around the viewport. Each
 * fetch job is recorded with its window in a small circular buffer, which is consulted before
 * fetching and when choosing the fetch range. Repository calls run on the IO context and results
 * are dispatched as messages on the main context. Every other intent and action is passed to
 * BaseExecutor.
 */
package com.valsanor.clientcommon.page.store.shared

import com.valsanor.clientcommon.cache.ApplicationCache
import com.valsanor.clientcommon.favorite.store.FavoriteStore.FavoriteState
import com.valsanor.clientcommon.page.repository.TilePageRepository
import com.valsanor.clientcommon.page.repository.response.TileGroupNodesRepositoryResponse
import com.valsanor.clientcommon.page.store.Action
import com.valsanor.clientcommon.page.store.BaseExecutor
import com.valsanor.clientcommon.page.store.ChannelFavoriteChangedMessage
import com.valsanor.clientcommon.page.store.Intent
import com.valsanor.clientcommon.page.store.SparseTileGroupNodesFetchedMessage
import com.valsanor.clientcommon.page.store.SparseTileGroupPageIntent
import com.valsanor.clientcommon.page.store.TilePage
import com.valsanor.clientcommon.page.store.TilePageIntent
import com.valsanor.clientcommon.page.store.TilePageState
import philo.analytics.TileAnalytics
import philo.page.PageConfig
import philo.tilesdomain.TileGroupLayout
import kotlin.coroutines.CoroutineContext
import kotlin.ranges.IntRange
import kotlin.ranges.coerceAtLeast
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseSparseTileGroupExecutor(
    tilePageRepository: TilePageRepository,
    config: PageConfig,
    private val ioContext: CoroutineContext,
    internal val mainContext: CoroutineContext,
    internal val applicationCache: ApplicationCache,
    tileAnalytics: TileAnalytics,
    numInitialTileGroups: Int,

) : BaseExecutor(
    tilePageRepository,
    config,
    ioContext,
    mainContext,
    tileAnalytics,
    numInitialTileGroups
) {
    /**
     * Computed from the config for the row layout and sent as initialNumTiles on every empty-group
     * fetch; the protected setter lets subclasses change it.
     */
    var minTilesForView = calculateViewableNumOfTiles(config, TileGroupLayout.ROW)
        protected set

    /**
     * Holds recent fetch jobs with their soft windows; it is read by needToFetchEmptyTileGroups
     * and by the range adjustment, and appended to after each launch.
     */
    private val jobBuffer = SparseTileGroupScrollJobCircularBuffer(8)

    override fun executeIntent(intent: Intent) {
        if (intent is SparseTileGroupPageIntent) {
            // The state is captured once here, so the launched coroutines below work on the page
            // and display time as they were when the intent arrived.
            val pageState = state()

            when (intent) {

                is SparseTileGroupPageIntent.ReloadTilePage -> {
                    scope.launch {
                        // A lite reload keeps staged cache items. Otherwise invalidation finishes
                        // inside the same coroutine before the reload starts.
                        if (!intent.liteReload) {
                            applicationCache.invalidateStagedItems()
                        }
                        reloadTilePage(pageState.tilePage, ignoreCache = false, displayTime = pageState.displayTime?.philoTimeLong)
                    }
                }

                is SparseTileGroupPageIntent.VisibleSparseTileGroupsChanged -> {

                    pageState.tilePage?.let { tilePage ->

                        val bufferWindowSize = 4
                        val minTileGroupCount = 16


                        // for sparse page whenever the user is 4 tile groups from the bottom of the page, get more tile groups
                        val tileGroupsBelowViewport = tilePage.tileGroups.size - intent.endIndex
                        // Example: with 20 loaded groups and endIndex 17, three groups lie below
                        // the viewport, which is within 4, so a forward scroll asking for 16 more
                        // groups is issued.
                        if (tileGroupsBelowViewport <= bufferWindowSize) {
                            super.executeIntent(
                                TilePageIntent.ScrollTilePageForward(
                                    lastVisibleTileGroupIndex = intent.endIndex,
                                    minNumGroupsFromIndex = bufferWindowSize,
                                    numGroupsToRequest = minTileGroupCount
                                )
                            )
                        }

                        // The fetch is skipped when no empty group is near the viewport or when a
                        // buffered job already covers that area.
                        if (needToFetchEmptyTileGroups(intent.startIndex, intent.endIndex, tilePage)) {

                            // The soft window widens the visible range by minTileGroupCount on
                            // each side, with the current group count passed along; this wider
                            // window is what gets fetched and recorded.
                            val softTileGroupWindowStartIndex = intent.startIndex.getIndexBeforeDelta(minTileGroupCount, tilePage.tileGroups.size)
                            val softTileGroupWindowEndIndex = intent.endIndex.getIndexAfterDelta(minTileGroupCount, tilePage.tileGroups.size)

                            val missingTileGroupFetchRange = jobBuffer.getAdjustedFetchRange(
                                softTileGroupWindowStartIndex,
                                softTileGroupWindowEndIndex,
                                tilePage.tileGroups.size
                            )

                            // The coroutine starts in the scope's own context;
                            // fetchEmptyTileGroups switches to IO and handleFetchedNodeTileGroups
                            // switches to main for dispatch.
                            val job = scope.launch {
                                val apiResponse = fetchEmptyTileGroups(missingTileGroupFetchRange, tilePage, pageState.displayTime?.philoTimeLong)
                                handleFetchedNodeTileGroups(apiResponse)
                            }

                            // The buffer stores the soft window rather than the adjusted fetch
                            // range, so later in-flight checks compare against the wider area.
                            jobBuffer.append(
                                SparseTileGroupScrollJobCircularBuffer.SparseTileGroupScrollJobWrapper(
                                    softTileGroupWindowStartIndex,
                                    softTileGroupWindowEndIndex,
                                    job
                                )
                            )
                        }
                    }
                }
            }
        } else {
            super.executeIntent(intent)
        }
    }

    override fun executeAction(action: Action) {
        when (action) {
            is Action.ChannelFavoriteChangedUpdated -> {

                // Launched on IO but dispatched on main. HIDDEN and LOADING dispatch nothing, so
                // the page keeps its previous favorite state for those.
                scope.launch(ioContext) {
                    when (action.favoriteState) {
                        FavoriteState.UNFAVORITING,
                        FavoriteState.FAVORITING,
                        FavoriteState.UNFAVORITED,
                        FavoriteState.FAVORITED,
                        FavoriteState.RECENTLY_FAVORITED -> {
                            withContext(mainContext) {
                                dispatch(
                                    ChannelFavoriteChangedMessage(
                                        channelId = action.channelId,
                                        state = action.favoriteState
                                    )
                                )
                            }
                        }
                        FavoriteState.HIDDEN,
                        FavoriteState.LOADING -> {
                            //no-op
                        }
                    }
                }

            }
            else -> super.executeAction(action)

        }
    }

    private fun needToFetchEmptyTileGroups(startIndex: Int, endIndex: Int, tilePage: TilePage): Boolean {
        // An inverted range means nothing is visible, so nothing is fetched.
        if (endIndex < startIndex) return false

        // Detection uses a margin of 4 groups, narrower than the 16-group window used for the
        // actual fetch.
        val bufferWindowSize = 4

        val adjustedStartIndex = startIndex.getIndexBeforeDelta(bufferWindowSize, tilePage.tileGroups.size)
        val adjustedEndIndex = endIndex.getIndexAfterDelta(bufferWindowSize, tilePage.tileGroups.size)

        // Example: visible 10..12 widens to about 6..16, and any group in that span with no tiles
        // makes this true.
        val areMissingTileGroupsVisible = tilePage.tileGroups.withIndex().any { (index, group) ->
            index in adjustedStartIndex..adjustedEndIndex && group.tiles.isEmpty()
        }

        val areMissingTileGroupsInFlight = jobBuffer.areMissingTilesInFlight(
            adjustedStartIndex,
            adjustedEndIndex
        )

        return (areMissingTileGroupsVisible && !areMissingTileGroupsInFlight)
    }

    private suspend fun fetchEmptyTileGroups(
        missingGroupsRange: IntRange,
        tilePage: TilePage,
        displayTime: Long?
    ) = withContext(ioContext) {

        // The array is sized to the range length, and coerceAtLeast(0) keeps an inverted range
        // from giving a negative size. Example: range 5..9 gives 5 slots; if only groups 6 and 8
        // are empty, it holds [id6, id8, null, null, null].
        val missingTiles = Array((missingGroupsRange.last - missingGroupsRange.first + 1).coerceAtLeast(0)) { null as String? }

        var matchCount = 0
        for (emptyTileGroupIndex in missingGroupsRange) {
            // Indexes tileGroups directly, so the range must lie inside the list.
            if (tilePage.tileGroups[emptyTileGroupIndex].tiles.isEmpty()) {
                missingTiles[matchCount] = tilePage.tileGroups[emptyTileGroupIndex].id
                matchCount++
            }
        }

        // Dropping the trailing nulls leaves only the ids of empty groups, in index order.
        val emptyTileGroupIds = missingTiles.filterNotNull().toTypedArray()

        tilePageRepository.fetchTilesForTileGroups(
            ids = emptyTileGroupIds,
            initialNumTiles = minTilesForView,
            displayTime = displayTime
        )
    }

    /**
     * On success, the fetched tiles reach the state only through the message dispatched on main.
     * On error, only a line is printed and nothing is dispatched.
     */
    private suspend fun handleFetchedNodeTileGroups(apiResponse: TileGroupNodesRepositoryResponse) {
        when (apiResponse) {
            is TileGroupNodesRepositoryResponse.Success -> {
                withContext(mainContext) {
                    dispatch(
                        SparseTileGroupNodesFetchedMessage(
                            apiResponse.tileGroupNodesTiles
                        )
                    )
                }
            }
            is TileGroupNodesRepositoryResponse.Error -> {
                //TODO: what to do here?
                println("Error fetching additional tile groups")
            }
        }
    }
}
