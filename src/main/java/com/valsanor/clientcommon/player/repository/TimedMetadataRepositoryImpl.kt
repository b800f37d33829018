/*
 * Polls manifest metadata the same way the thumbnail repository polls its manifest. Each pass
 * emits the ad breaks in milliseconds, ordered by start.
 */
package com.valsanor.clientcommon.player.repository

import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.shared.util.JsonHttpClient
import com.valsanor.clientcommon.shared.util.defaultParseJson
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TimedMetadataRepositoryImpl(
    private val jsonHttpClient: JsonHttpClient,
) : TimedMetadataRepository {
    override fun timedMetadataFlow(manifestMetaUrl: String): Flow<Array<PlayerStore.AdBreak>> = flow {
        while (true) {
            val meta = jsonHttpClient.execute(manifestMetaUrl).defaultParseJson<ManifestMeta>()
            emit(adBreaksToDomain(meta.ad_breaks))
            // A static manifest and one that lacks the field (default 0.0) both stop after one
            // emission.
            if (meta.refetch_interval <= 0.0) break
            delay((meta.refetch_interval * 1000).toLong())
        }
    }
}
