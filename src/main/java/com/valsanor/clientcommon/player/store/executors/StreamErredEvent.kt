/*
 * Describes a stream failure as a Segment analytics event named "streamError" whose properties
 * form one flat array. toProperties puts the six error fields first, then appends the
 * playback-state, asset and ad property arrays in that order. Ad properties are included only when
 * present. The nullable fields are handed to toPrimitiveString or toPrimitiveBoolean unchanged.
 */
package com.valsanor.clientcommon.player.store.executors

import com.valsanor.clientcommon.player.analytics.CommonAssetProperties
import com.valsanor.clientcommon.shared.analytics.SegmentPropertyInternal
import com.valsanor.clientcommon.shared.analytics.SegmentTrackable
import com.valsanor.clientcommon.shared.analytics.toPrimitiveBoolean
import com.valsanor.clientcommon.shared.analytics.toPrimitiveString

internal data class StreamErredEvent(
    val assetProperties: CommonAssetProperties,
    val playbackStateProperties: CommonPlaybackStateProperties,
    val adProperties: CommonAdProperties?,
    val description: String,
    val code: String?,
    val philoCode: String,
    val detailedErrorName: String?,
    val httpStatusCode: String?,
    val isConnected: Boolean?,
) : SegmentTrackable() {

    override val eventName: String = "streamError"

    /**
     * The array is built by concatenation, so entry order is error fields, then playback state,
     * then asset, then ad. A null adProperties adds an empty array: if playback state gave 3
     * entries and asset gave 4, the result would hold 6 + 3 + 4 = 13 entries.
     */
    override fun toProperties(): Array<SegmentPropertyInternal> =
        arrayOf(
            SegmentPropertyInternal("description", description.toPrimitiveString()),
            SegmentPropertyInternal("code", code.toPrimitiveString()),
            SegmentPropertyInternal("philoCode", philoCode.toPrimitiveString()),
            SegmentPropertyInternal("detailedErrorName", detailedErrorName.toPrimitiveString()),
            SegmentPropertyInternal("httpStatusCode", httpStatusCode.toPrimitiveString()),
            SegmentPropertyInternal("isConnected", isConnected.toPrimitiveBoolean())
        ) +
            playbackStateProperties.toProperties() +
            assetProperties.toProperties() +
            (adProperties?.toProperties() ?: emptyArray())

}
