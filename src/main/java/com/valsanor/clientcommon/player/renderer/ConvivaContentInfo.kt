/*
 * Builds the Conviva property arrays for a playback: content info before and after the session is
 * known, ad break info and error details. Each builder wraps nullable properties in
 * ConvivaProperties, which drops the nulls in toProperties. A missing optional field is therefore
 * absent rather than sent as null.
 */
package com.valsanor.clientcommon.player.renderer

import com.valsanor.clientcommon.player.analytics.PlayerAnalyticsAssetType
import com.valsanor.clientcommon.player.analytics.convivaAssetName
import com.valsanor.clientcommon.player.store.PlayerStore
import philo.player.events.PlayerEvent.ConvivaProperty
import philo.player.events.assetMetadataToConvivaAssetName
import philo.shared.PlayerEntryPoint

/**
 * A set of Conviva properties; properties given as null are left out.
 */
internal class ConvivaProperties(private vararg val properties: ConvivaProperty?) {
    fun toProperties(): Array<ConvivaProperty> = properties.filterNotNull().toTypedArray()
}

/**
 * One ad break as Conviva's ad info.
 */
internal data class AdInfo(
    val podId: String,
    val positionStartMs: Double,
    val positionEndMs: Double,
) {
    /**
     * podDuration is in whole seconds and truncated: a start of 0 and an end of 15500 ms give
     * 15.5, which is sent as 15.
     */
    fun toProperties(): Array<ConvivaProperty> = arrayOf(
        ConvivaProperty("podId", podId),
        ConvivaProperty("podDuration", ((positionEndMs - positionStartMs) / 1000).toInt()),
    )
}

/**
 * id, start and end map in that order onto podId, positionStartMs and positionEndMs.
 */
internal fun PlayerStore.AdBreak.toAdInfo() = AdInfo(id, startPositionMs, endPositionMs)

/**
 * The stream kind comes from the session, not the asset, so a live session marks each of its ad
 * breaks LIVE.
 */
internal fun PlayerStore.AdBreak.toAdInfoDetailed(playbackSession: PlayerStore.PlaybackSession) =
    AdInfoDetailed(toAdInfo(), if (playbackSession.isLive) "LIVE" else "VOD")

/**
 * The content info once the session and its asset are known.
 */
internal fun PlayerEntryPoint.toCompleteContentInfo(
    asset: PlayerStore.Asset,
    playbackSession: PlayerStore.PlaybackSession,
) = ConvivaProperties(
    ConvivaProperty(
        "Conviva.assetName",
        convivaAssetName(
            when {
                // Unlike toAnalyticsAssetType, a recordingId alone does not give RECORDING here;
                // only isDvr does.
                asset.isLive -> PlayerAnalyticsAssetType.CHANNEL
                asset.isDvr -> PlayerAnalyticsAssetType.RECORDING
                else -> PlayerAnalyticsAssetType.VOD
            },
            asset.channelDisplayName,
            asset.title,
            asset.subtitle,
        ),
    ),
    ConvivaProperty("Conviva.streamType", if (playbackSession.isLive) "LIVE" else "VOD"),
    ConvivaProperty("Conviva.streamUrl", playbackSession.manifestUrl),
    ConvivaProperty("Conviva.duration", (asset.durationMs / 1000).toInt()),
    ConvivaProperty("playbackSessionId", playbackSession.sessionId),
    (this as? PlayerEntryPoint.CreatePlaybackSession)?.tileGroupId?.let { ConvivaProperty("tileGroupId", it) },
)

/**
 * The content info a playback request already has: what its entry point says about the asset.
 */
internal fun PlayerEntryPoint.toPartialContentInfo() = ConvivaProperties(
    assetMetadata?.let { ConvivaProperty("Conviva.assetName", assetMetadataToConvivaAssetName(it)) },
    assetMetadata?.let { ConvivaProperty("Conviva.streamType", if (it.isLive) "LIVE" else "VOD") },
)

/**
 * errorCode, detailedErrorName and httpStatusCode are added only when not null. philoCode and
 * description are always sent.
 */
internal fun PlayerStore.PlaybackError.toEventDetails() = ConvivaProperties(
    ConvivaProperty("philoCode", philoCode),
    ConvivaProperty("description", description),
    errorCode?.let { ConvivaProperty("errorCode", it) },
    detailedErrorName?.let { ConvivaProperty("detailedErrorName", it) },
    httpStatusCode?.let { ConvivaProperty("httpStatusCode", it) },
)

/**
 * For example, code 5000 with description Timeout gives "5000: Timeout".
 */
internal fun PlayerStore.PlaybackError.toMessage(): String = "$philoCode: $description"
