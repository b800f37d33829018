/*
 * Reports a failed ad beacon request as an analytics event, flattening its own fields together
 * with playback, asset and optional ad properties into a single property array.
 */
package com.valsanor.clientcommon.player.store.executors

import com.valsanor.clientcommon.player.analytics.CommonAssetProperties
import com.valsanor.clientcommon.shared.analytics.SegmentPropertyInternal
import com.valsanor.clientcommon.shared.analytics.SegmentTrackable
import com.valsanor.clientcommon.shared.analytics.toPrimitiveInt
import com.valsanor.clientcommon.shared.analytics.toPrimitiveString

internal data class AdBeaconRequestFailedEvent(
    val assetProperties: CommonAssetProperties,
    val playbackStateProperties: CommonPlaybackStateProperties,
    val adProperties: CommonAdProperties?,
    val beaconUrl: String,
    val statusCode: Int,
    val message: String?
) : SegmentTrackable() {

    override val eventName = "adBeaconRequestFailed"

    /**
     * Builds the array in a fixed order: beacon URL, status code and message first, then the
     * playback-state, asset and ad groups. A null adProperties appends an empty array, so no ad
     * entries appear.
     */
    override fun toProperties(): Array<SegmentPropertyInternal> =
        arrayOf(
            SegmentPropertyInternal("adBeaconUrl", beaconUrl.toPrimitiveString()),
            SegmentPropertyInternal("httpStatusCode", statusCode.toPrimitiveInt()),
            SegmentPropertyInternal("errorMessage", message.toPrimitiveString())
        ) +
            playbackStateProperties.toProperties() +
            assetProperties.toProperties() +
            (adProperties?.toProperties() ?: arrayOf())
}
