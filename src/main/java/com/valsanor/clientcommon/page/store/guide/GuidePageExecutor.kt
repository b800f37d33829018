/*
 * Rebuilds the guide's tile groups when the display time moves: for each group whose first tile
 * has ended, that tile is dropped and short groups are topped up from the repository. Only
 * DisplayTimeUpdated actions are handled here; every other action goes to the base executor. The
 * work runs in one job per update on the IO context, with groups processed concurrently. The
 * result is dispatched on the main context as a GuideDisplayTimeUpdatedMessage. A new update
 * cancels the previous job if it is still active.
 */
package com.valsanor.clientcommon.page.store.guide

import com.valsanor.clientcommon.cache.ApplicationCache
import com.valsanor.clientcommon.cache.CacheInvalidationEvent
import com.valsanor.clientcommon.page.repository.TilePageRepository
import com.valsanor.clientcommon.page.repository.model.PaginationInfo
import com.valsanor.clientcommon.page.repository.model.Tile
import com.valsanor.clientcommon.page.repository.model.TileGroup
import com.valsanor.clientcommon.page.repository.response.TilesRepositoryResponse
import com.valsanor.clientcommon.page.store.Action
import com.valsanor.clientcommon.page.store.GuideDisplayTimeUpdatedMessage
import com.valsanor.clientcommon.page.store.fetchNextTiles
import com.valsanor.clientcommon.page.store.shared.BaseSparseTileGroupExecutor
import com.valsanor.clientcommon.page.utils.hasEndTimeInPast
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import philo.analytics.TileAnalytics
import philo.page.PageConfig

internal class GuidePageExecutor(
    tilePageRepository: TilePageRepository,
    config: PageConfig,
    tileAnalytics: TileAnalytics,
    applicationCache: ApplicationCache,
    mainContext: CoroutineContext,
    private val ioContext: CoroutineContext,
    numInitialTileGroups: Int
) :
    BaseSparseTileGroupExecutor(
        tilePageRepository,
        config,
        ioContext,
        mainContext,
        applicationCache,
        tileAnalytics,
        numInitialTileGroups
    ) {

    /**
     * Job of the latest display-time refresh, kept so the next update can cancel it; null until
     * the first update.
     */
    private var displayTimeRefreshJob: Job? = null

    override fun executeAction(action: Action) {
        when (action) {
            is Action.DisplayTimeUpdated -> {
                displayTimeRefreshJob?.run {
                    if (isActive) {
                        cancel()
                    }
                }

                // State is read once, before launching, so the job works on the page as it was at
                // this moment and does not see later state changes.
                val storeState = state()
                // map display time to philotime
                val displayTimeMs = action.displayTime.philoTimeLong

                // Each group is handled in its own async child, and awaitAll returns results in
                // the input order. With no tile page, updatedTileGroups is null and an empty array
                // is dispatched instead.
                displayTimeRefreshJob = scope.launch(ioContext) {
                    val updatedTileGroups = storeState.tilePage?.tileGroups?.map { tileGroup ->
                        async {
                            // Only the first tile is checked, so at most one tile per group is
                            // removed per update.
                            val latestTile = tileGroup.tiles.getOrNull(0)
                            if (latestTile != null && latestTile.hasEndTimeInPast(displayTimeMs)) {
                                // The repository is told about the removal before the group is
                                // rebuilt.
                                sendCacheInvalidationEvent(
                                    tileGroup.id, latestTile.stableId
                                )

                                // Example: with minTilesForView 3, a group of 5 tiles becomes 4
                                // without a fetch, while a group of 3 fetches the next page and
                                // appends it after the remaining 2.
                                if (tileGroup.tiles.size > minTilesForView) {
                                    tileGroup.copy(tiles = tileGroup.tiles.drop(1).toTypedArray())
                                } else {
                                    var updatedPaginationInfo: PaginationInfo? = null
                                    val reducedTiles: Array<Tile>
                                    val result = tileGroup.fetchNextTiles(tilePageRepository)
                                    if (result is TilesRepositoryResponse.Success) {
                                        updatedPaginationInfo = result.paginationInfo
                                        reducedTiles =
                                            tileGroup.tiles.drop(1).toTypedArray() + result.tiles
                                    } else {
                                        // On a failed fetch the ended tile is still dropped and
                                        // the old pagination info kept, so the group can end up
                                        // with fewer tiles than minTilesForView.
                                        println("FETCH EXTRA TILES FAILED FOR ${tileGroup.channel?.name}")
                                        reducedTiles =
                                            tileGroup.tiles.drop(1).toTypedArray()
                                    }

                                    tileGroup.copy(
                                        paginationInfo = updatedPaginationInfo
                                            ?: tileGroup.paginationInfo, tiles = reducedTiles
                                    )
                                }
                            } else {
                                tileGroup
                            }
                        }
                    }?.awaitAll()?.toTypedArray()

                    // Dispatch is switched to the main context.
                    withContext(mainContext) {
                        dispatch(
                            GuideDisplayTimeUpdatedMessage(
                                displayTime = action.displayTime,
                                updatedTileGroups = updatedTileGroups ?: emptyArray()
                            )
                        )
                    }
                }
            }
            else -> super.executeAction(action)
        }
    }

    /**
     * Builds a removal event keyed by group id and tile stable id and passes it to the repository.
     */
    private fun sendCacheInvalidationEvent(tileGroupId: String, tileId: Int) {
        val invalidationEvent = CacheInvalidationEvent.RemoveTileOnDisplayTimeUpdated(
            tileGroupId = tileGroupId,
            tileStableId = tileId
        )
        tilePageRepository.processInvalidationEvent(invalidationEvent)
    }
}
