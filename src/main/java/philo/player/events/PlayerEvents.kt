/*
 * Maps asset metadata to a Conviva asset name and declares the events the player store publishes,
 * along with the Conviva payload types. Each Conviva event pairs a type tag with nullable payload
 * fields that all default to null, so senders set only the payloads they need.
 */
package philo.player.events

import com.valsanor.clientcommon.player.analytics.PlayerAnalyticsAssetType
import com.valsanor.clientcommon.player.analytics.convivaAssetName
import philo.shared.AssetMetadata
import philo.shared.SegmentTrack

/**
 * Classifies the asset, then passes the channel logo description, title and subtitle to
 * convivaAssetName in that order.
 */
fun assetMetadataToConvivaAssetName(assetMetadata: AssetMetadata): String {
    return convivaAssetName(
        assetMetadata.toAssetTypeForConviva(),
        assetMetadata.channelLogoAccessibilityDescription,
        assetMetadata.title,
        assetMetadata.subtitle,
    )
}

/**
 * isLive is checked first, so an asset flagged both live and DVR is reported as CHANNEL. VOD
 * applies only when neither flag is set.
 */
private fun AssetMetadata.toAssetTypeForConviva() = if (isLive) {
    PlayerAnalyticsAssetType.CHANNEL
} else if (isDvr) {
    PlayerAnalyticsAssetType.RECORDING
} else {
    PlayerAnalyticsAssetType.VOD
}

/**
 * One-off events the player store publishes to the host. The Conviva types nested here are handed
 * to the host's Conviva handlers by the renderer and are not published by the store.
 */
sealed interface PlayerEvent {
    object PlaybackStateUpdateRequest : PlayerEvent

    data class SeekRequest(val positionMs: Double) : PlayerEvent

    data class SegmentTrackPlayerEvent(val segmentTrack: SegmentTrack) : PlayerEvent

    data class ClientDispatchError(val message: String) : PlayerEvent

    /**
     * The value is non-null Any. Absent values are modelled only by ReportPlaybackMetric.
     */
    data class ConvivaProperty(val key: String, val value: Any)

    /**
     * The value defaults to null, so a metric can be reported by key alone.
     */
    data class ReportPlaybackMetric(val metricKey: String, val value: Any? = null)

    data class ConvivaPlaybackEvent(
        val type: ConvivaPlaybackEventType,
        val setContentInfo: SetContentInfo? = null,
        val playbackRequest: PlaybackRequest? = null,
        val reportPlaybackMetric: ReportPlaybackMetric? = null,
        val reportPlaybackEvent: ReportPlaybackEvent? = null,
        val playbackFailedError: ReportPlaybackFailed? = null,
        val reportAdBreakStarted: ReportAdBreakStarted? = null,
    ) {
        enum class ConvivaPlaybackEventType {
            SET_CONTENT_INFO,
            PLAYBACK_REQUEST,
            REPORT_PLAYBACK_METRIC,
            REPORT_PLAYBACK_EVENT,
            REPORT_PLAYBACK_FAILED,
            /**
             * This type and REPORT_AD_BREAK_ENDED have no matching payload field, so these events
             * carry only the tag.
             */
            REPORT_PLAYBACK_ENDED,
            REPORT_AD_BREAK_STARTED,
            REPORT_AD_BREAK_ENDED,
        }

        /**
         * These are plain classes holding arrays, so they compare by reference. That makes two
         * ConvivaPlaybackEvent instances with equal contents unequal unless they share the same
         * payload objects.
         */
        class SetContentInfo(val contentInfo: Array<ConvivaProperty>)
        class PlaybackRequest(val contentInfo: Array<ConvivaProperty>)
        class ReportPlaybackEvent(val eventName: String, val eventDetails: Array<ConvivaProperty>)
        data class ReportPlaybackFailed(val errorMessage: String)
        class ReportAdBreakStarted(val adType: String, val adPlayer: String, val adBreakInfo: Array<ConvivaProperty>)
    }

    data class ConvivaAdEvent(
        val type: ConvivaAdEventType,
        val reportAdMetric: ReportPlaybackMetric? = null,
        val reportAdStarted: ReportAdStarted? = null,
        val reportAdFailed: ReportAdFailed? = null,
    ) {
        enum class ConvivaAdEventType {
            REPORT_AD_STARTED,
            REPORT_AD_METRIC,
            REPORT_AD_FAILED,
            /**
             * Like the ended playback types, this one has no payload field.
             */
            REPORT_AD_ENDED,
        }

        class ReportAdStarted(val adInfo: Array<ConvivaProperty>)
        class ReportAdFailed(val errorMessage: String, val adInfo: Array<ConvivaProperty>)
    }
}
