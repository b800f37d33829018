/*
 * Polls a thumbnail manifest as a flow. Each pass downloads and parses the JSON and emits its
 * thumbnails sorted by position. It then waits refetch_interval seconds before the next pass, or
 * stops after one pass when the interval is zero or less.
 */
package com.valsanor.clientcommon.player.repository

import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.shared.util.JsonHttpClient
import com.valsanor.clientcommon.shared.util.defaultParseJson
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.Serializable

class ThumbnailsRepositoryImpl(
    private val jsonHttpClient: JsonHttpClient,
) : ThumbnailsRepository {
    override fun thumbnailsFlow(thumbnailManifestUrl: String): Flow<PlayerStore.RemoteThumbnails> = flow {
        // The loop lasts only as long as the collector keeps collecting. Cancelling the collector
        // also ends a pending delay.
        while (true) {
            val manifest = jsonHttpClient.execute(thumbnailManifestUrl).defaultParseJson<ThumbnailManifest>()
            emit(
                PlayerStore.RemoteThumbnails(
                    manifest.thumbnails.map { thumbnail ->
                        PlayerStore.RemoteThumbnails.RemoteThumbnailImage(
                            id = thumbnail.id,
                            absolutePositionMs = thumbnail.position_ms,
                            imageUrl = { thumbnail.url },
                        )
                    }.sortedBy { it.absolutePositionMs }.toTypedArray()
                )
            )
            // A manifest without refetch_interval takes the default 0.0 and is fetched only once.
            if (manifest.refetch_interval <= 0.0) break
            // The interval is in seconds, so 2.5 waits 2500 ms.
            delay((manifest.refetch_interval * 1000).toLong())
        }
    }
}

/**
 * The thumbnail manifest: each thumbnail's id, its position on the stream's timeline in
 * milliseconds, and its image URL.
 */
@Serializable
internal class ThumbnailManifest(
    val thumbnails: Array<Thumbnail> = emptyArray(),
    val refetch_interval: Double = 0.0,
) {
    @Serializable
    class Thumbnail(
        val id: String,
        val position_ms: Double,
        val url: String,
    )
}
