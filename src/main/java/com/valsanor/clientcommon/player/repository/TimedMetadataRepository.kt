package com.valsanor.clientcommon.player.repository

import com.valsanor.clientcommon.player.store.PlayerStore
import kotlinx.coroutines.flow.Flow

/**
 * The ad breaks of a session, read from its manifest metadata for players whose engine does not
 * report them.
 */
interface TimedMetadataRepository {
    /**
     * Emits the ad breaks, again after each refetch interval of a live manifest.
     */
    fun timedMetadataFlow(manifestMetaUrl: String): Flow<Array<PlayerStore.AdBreak>>
}
