package com.valsanor.clientcommon.player.repository

import com.valsanor.clientcommon.player.store.PlayerStore
import kotlinx.serialization.Serializable

/**
 * The session's manifest metadata, sent as a JSON string in the playback session's meta field.
 * Times and durations are in seconds; availability_start_time is ISO-8601. A live manifest is
 * refetched every refetch_interval seconds, a static one has 0.
 */
@Serializable
data class ManifestMeta(
    val availability_start_time: String,
    val duration: Double = 0.0,
    val max_back_buffer: Double = 0.0,
    val segment_duration: Double = 0.0,
    val refetch_interval: Double = 0.0,
    val ad_breaks: Array<AdBreak> = emptyArray(),
) {
    @Serializable
    data class AdBreak(
        val id: String,
        val start: Double,
        val end: Double,
    )
}

/**
 * Ad breaks in milliseconds, ordered by start as the binary searches over them expect.
 */
internal fun adBreaksToDomain(adBreaks: Array<ManifestMeta.AdBreak>): Array<PlayerStore.AdBreak> =
    adBreaks
        .map { PlayerStore.AdBreak(id = it.id, startPositionMs = it.start * 1000, endPositionMs = it.end * 1000) }
        .sortedBy { it.startPositionMs }
        .toTypedArray()

/**
 * The server answered a playback session request in a form the client cannot use.
 */
class InvalidPlaybackSessionResponse(message: String) : Exception(message)
