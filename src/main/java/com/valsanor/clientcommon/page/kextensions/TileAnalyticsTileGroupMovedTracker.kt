package com.valsanor.clientcommon.page.kextensions

import com.valsanor.clientcommon.page.store.TilePage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import philo.analytics.TileAnalytics

/**
 * Reports a tile group move once the user stops moving it: each move within the debounce window
 * replaces the one before.
 */
internal class TileAnalyticsTileGroupMovedTracker(
    private val scope: CoroutineScope,
    private val tileAnalytics: TileAnalytics,
) {
    private var job: Job? = null

    fun trackDebounced(tilePage: TilePage, tileGroupId: String) {
        job?.cancel()
        job = scope.launch {
            delay(TILE_GROUP_MOVED_DEBOUNCE_MS)
            tileAnalytics.trackTileGroupMoved(tilePage, tileGroupId)
        }
    }
}
