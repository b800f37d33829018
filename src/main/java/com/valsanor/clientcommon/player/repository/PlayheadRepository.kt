package com.valsanor.clientcommon.player.repository

import com.valsanor.clientcommon.player.store.PlayerStore

interface PlayheadRepository {
    /**
     * Stores the playhead of a presentation. Positions are milliseconds from the presentation's
     * start.
     */
    suspend fun updatePlayhead(
        presentationId: String,
        positionMs: Double,
        watchedRanges: Array<PlayerStore.WatchedRange>,
    )
}
