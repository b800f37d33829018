/*
 * Builds the "streamEnd" analytics event, turning five playback-outcome flags and the shared
 * asset, playback-state and ad property groups into one flat property array.
 */
package com.valsanor.clientcommon.player.store.executors

import com.valsanor.clientcommon.player.analytics.CommonAssetProperties
import com.valsanor.clientcommon.shared.analytics.SegmentPropertyInternal
import com.valsanor.clientcommon.shared.analytics.SegmentTrackable
import com.valsanor.clientcommon.shared.analytics.toPrimitiveBoolean

/**
 * adProperties is the only optional group; every other field must be present.
 */
internal data class StreamEndedEvent(
    val assetProperties: CommonAssetProperties,
    val playbackStateProperties: CommonPlaybackStateProperties,
    val adProperties: CommonAdProperties?,
    val isBuffering: Boolean,
    val didError: Boolean,
    val didPlaybackStart: Boolean,
    val didReceiveManifest: Boolean,
    val isRebuffering: Boolean
) : SegmentTrackable() {
    override val eventName = "streamEnd"

    /**
     * Order is fixed: the five flag properties come first, then playback state, then asset, then
     * ad properties; a null adProperties adds an empty array rather than failing.
     */
    override fun toProperties(): Array<SegmentPropertyInternal> = arrayOf(
        SegmentPropertyInternal("buffering", isBuffering.toPrimitiveBoolean()),
        SegmentPropertyInternal("error", didError.toPrimitiveBoolean()),
        SegmentPropertyInternal("didPlaybackStart", didPlaybackStart.toPrimitiveBoolean()),
        SegmentPropertyInternal("didReceiveManifest", didReceiveManifest.toPrimitiveBoolean()),
        SegmentPropertyInternal("isRebuffering", isRebuffering.toPrimitiveBoolean())
    ) + playbackStateProperties.toProperties() + assetProperties.toProperties() + (adProperties?.toProperties() ?: arrayOf())
}
