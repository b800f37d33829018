package com.valsanor.clientcommon.player.analytics

import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.player.store.kextensions.contentId
import com.valsanor.clientcommon.shared.analytics.SegmentPropertyInternal
import com.valsanor.clientcommon.shared.analytics.toPrimitiveBoolean
import com.valsanor.clientcommon.shared.analytics.toPrimitiveString
import philo.shared.PlayerEntryPoint

enum class PlayerAnalyticsAssetType {
    CHANNEL,
    RECORDING,
    VOD,
}

/**
 * The asset name reported to Conviva: the type in brackets, then channel, title and subtitle, each
 * left out when missing. For example "[CHANNEL] News One - Evening News".
 */
fun convivaAssetName(
    assetType: PlayerAnalyticsAssetType,
    channelName: String?,
    title: String?,
    subtitle: String?,
): String = "[${assetType.name}] " + listOfNotNull(channelName, title, subtitle).joinToString(" - ")

/**
 * What every player analytics event says about the asset and the session playing it. Fields that
 * are not known yet are sent as null.
 */
data class CommonAssetProperties(
    val assetId: String?,
    val showId: String?,
    val episodeId: String?,
    val channelId: String?,
    val assetType: PlayerAnalyticsAssetType?,
    val isLive: Boolean?,
    val tileGroupId: String?,
    val playbackSessionId: String?,
    val sharedPlaybackSessionId: String?,
) {
    fun toProperties(): Array<SegmentPropertyInternal> = arrayOf(
        SegmentPropertyInternal("assetId", assetId.toPrimitiveString()),
        SegmentPropertyInternal("showId", showId.toPrimitiveString()),
        SegmentPropertyInternal("episodeId", episodeId.toPrimitiveString()),
        SegmentPropertyInternal("channelId", channelId.toPrimitiveString()),
        SegmentPropertyInternal("assetType", assetType?.name.toPrimitiveString()),
        SegmentPropertyInternal("isLive", isLive.toPrimitiveBoolean()),
        SegmentPropertyInternal("tileGroupId", tileGroupId.toPrimitiveString()),
        SegmentPropertyInternal("playbackSessionId", playbackSessionId.toPrimitiveString()),
        SegmentPropertyInternal("sharedPlaybackSessionId", sharedPlaybackSessionId.toPrimitiveString()),
    )
}

/**
 * What an "interact" event says about the control the user used.
 */
data class CommonInteractProperties(
    val controlAction: String,
    val interactVerb: String,
    val uiComponent: String,
    val targetValue: String,
) {
    fun toProperties(): Array<SegmentPropertyInternal> = arrayOf(
        SegmentPropertyInternal("controlAction", controlAction.toPrimitiveString()),
        SegmentPropertyInternal("interactVerb", interactVerb.toPrimitiveString()),
        SegmentPropertyInternal("uiComponent", uiComponent.toPrimitiveString()),
        SegmentPropertyInternal("targetValue", targetValue.toPrimitiveString()),
    )
}

/**
 * Asset properties for quality-of-experience events (stream and seek events).
 */
fun PlayerEntryPoint.toCommonQOEProperties(
    asset: PlayerStore.Asset?,
    playbackSession: PlayerStore.PlaybackSession?,
): CommonAssetProperties = CommonAssetProperties(
    assetId = asset?.contentId ?: (this as? PlayerEntryPoint.CreatePlaybackSession)?.assetId,
    showId = asset?.showId,
    episodeId = asset?.episodeId,
    channelId = asset?.channelId,
    assetType = asset?.toAnalyticsAssetType(),
    isLive = playbackSession?.isLive,
    tileGroupId = (this as? PlayerEntryPoint.CreatePlaybackSession)?.tileGroupId,
    playbackSessionId = playbackSession?.sessionId,
    sharedPlaybackSessionId = playbackSession?.sharedPlaybackSessionId
        ?: (this as? PlayerEntryPoint.JoinPlaybackSession)?.sharedPlaybackSessionId,
)

/**
 * Asset properties for interact events, the same as those of quality-of-experience events.
 */
fun PlayerEntryPoint.toCommonInteractProperties(
    asset: PlayerStore.Asset?,
    playbackSession: PlayerStore.PlaybackSession?,
): CommonAssetProperties = toCommonQOEProperties(asset, playbackSession)

/**
 * isLive is checked before isDvr, as for the Conviva asset name.
 */
private fun PlayerStore.Asset.toAnalyticsAssetType(): PlayerAnalyticsAssetType = when {
    isLive -> PlayerAnalyticsAssetType.CHANNEL
    isDvr || recordingId != null -> PlayerAnalyticsAssetType.RECORDING
    else -> PlayerAnalyticsAssetType.VOD
}
