/*
 * Describes a stream start as a Segment analytics event named "streamStart" that carries three
 * millisecond timings. toProperties builds the three timing entries first. It then concatenates
 * the playback-state, asset and ad property arrays, and skips the ad properties when adProperties
 * is null.
 */
package com.valsanor.clientcommon.player.store.executors

import com.valsanor.clientcommon.player.analytics.CommonAssetProperties
import com.valsanor.clientcommon.shared.analytics.SegmentPropertyInternal
import com.valsanor.clientcommon.shared.analytics.SegmentTrackable
import com.valsanor.clientcommon.shared.analytics.toPrimitiveDouble

/**
 * The three Double timings pass through toPrimitiveDouble as given. No unit conversion or range
 * check happens here, so each value must already be in milliseconds.
 */
internal data class StreamStartedEvent(
    val assetProperties: CommonAssetProperties,
    val playbackStateProperties: CommonPlaybackStateProperties,
    val adProperties: CommonAdProperties?,
    val timeToStreamStartMs: Double,
    val timeToStartLoadingMs: Double,
    val timeToManifestAvailableMs: Double
) : SegmentTrackable() {

    override val eventName: String = "streamStart"

    // The time to stream start is reported under the "durationMs" key.
    override fun toProperties(): Array<SegmentPropertyInternal> =
        arrayOf(
            SegmentPropertyInternal("durationMs", timeToStreamStartMs.toPrimitiveDouble()),
            SegmentPropertyInternal("timeToStartLoadingMs", timeToStartLoadingMs.toPrimitiveDouble()),
            SegmentPropertyInternal("timeToManifestAvailableMs", timeToManifestAvailableMs.toPrimitiveDouble())
        ) +
                playbackStateProperties.toProperties() +
                assetProperties.toProperties() +
                (adProperties?.toProperties() ?: emptyArray())

}
