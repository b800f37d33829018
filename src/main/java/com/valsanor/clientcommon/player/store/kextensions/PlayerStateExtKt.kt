package com.valsanor.clientcommon.player.store.kextensions

import com.valsanor.clientcommon.player.store.PlayerStore.AdBeacons
import com.valsanor.clientcommon.player.store.PlayerStore.AdBreak
import com.valsanor.clientcommon.player.store.PlayerStore.Asset
import com.valsanor.clientcommon.player.store.PlayerStore.AutoPlayAssets
import com.valsanor.clientcommon.player.store.PlayerStore.CurrentAssetState
import com.valsanor.clientcommon.player.store.PlayerStore.OverlayRequest
import com.valsanor.clientcommon.player.store.PlayerStore.PhiloConnectState
import com.valsanor.clientcommon.player.store.PlayerStore.PlaybackSession
import com.valsanor.clientcommon.player.store.PlayerStore.PlaybackState
import com.valsanor.clientcommon.player.store.PlayerStore.PlayerSettings
import com.valsanor.clientcommon.player.store.PlayerStore.RemoteThumbnails
import com.valsanor.clientcommon.player.store.PlayerStore.ScheduledCheckPlaybackSession
import com.valsanor.clientcommon.player.store.PlayerStore.SeekData
import com.valsanor.clientcommon.player.store.PlayerStore.State
import com.valsanor.clientcommon.player.store.PlayerStore.WatchedRange
import com.valsanor.clientcommon.player.store.PlayerStore.WatchedRanges
import philo.player.overlay.state.AutoPlayAssetMetadata
import philo.shared.AssetMetadata
import philo.shared.TargetingMode

/*
 * Positions: "absolute" positions are on the stream's timeline (the engine's position, measured
 * from the manifest's availability start); "relative" positions are measured from the start of the
 * current asset. The two differ only for assets with a live timeline offset.
 */

val State.currentAssetStateOrNull: CurrentAssetState?
    get() = when (this) {
        is State.ClientLoading -> currentAssetState
        is State.Started -> currentAssetState
        else -> null
    }

val CurrentAssetState.assetOrNull: Asset?
    get() = (this as? CurrentAssetState.CurrentAssetStateLoaded)?.asset

val CurrentAssetState.assetMetadataForUi: AssetMetadata?
    get() = (this as? CurrentAssetState.CurrentAssetStateLoaded)?.assetMetadataForUi

val State.playbackSessionOrNull: PlaybackSession?
    get() = when (this) {
        is State.ClientLoading -> playbackSession
        is State.Started -> playbackSession
        else -> null
    }

val State.playbackStateOrNull: PlaybackState?
    get() = (this as? State.Started)?.playbackState

val State.playerSettingsOrNull: PlayerSettings?
    get() = playerSettings

val State.requestedPlayWhenReady: Boolean
    get() = when (this) {
        is State.ClientLoading -> requestedPlayWhenReady
        is State.Started -> requestedPlayWhenReady
        else -> false
    }

val State.overlayRequestOrNull: OverlayRequest?
    get() = when (this) {
        is State.ClientLoading -> overlayRequest
        is State.Started -> overlayRequest
        else -> null
    }

val State.seekDataOrNull: SeekData?
    get() = (this as? State.Started)?.seekData

val State.activelySeekingOrNull: SeekData.ActivelySeeking?
    get() = seekDataOrNull as? SeekData.ActivelySeeking

val State.adBeaconsOrNull: AdBeacons?
    get() = when (this) {
        is State.ClientLoading -> adBeacons
        is State.Started -> adBeacons
        else -> null
    }

val State.remoteThumbnailsOrNull: RemoteThumbnails?
    get() = when (this) {
        is State.ClientLoading -> remoteThumbnails
        is State.Started -> remoteThumbnails
        else -> null
    }

val State.lastScheduledCheckPlaybackSessionOrNull: ScheduledCheckPlaybackSession?
    get() = when (this) {
        is State.ClientLoading -> lastScheduledCheckPlaybackSession
        is State.Started -> lastScheduledCheckPlaybackSession
        else -> null
    }

private val State.philoConnectStateOrNull: PhiloConnectState?
    get() = when (this) {
        is State.ClientLoading -> philoConnectState
        is State.Started -> philoConnectState
        else -> null
    }

val State.senderStateOrNull: PhiloConnectState.SenderState?
    get() = philoConnectStateOrNull as? PhiloConnectState.SenderState

val State.receiverStateOrNull: PhiloConnectState.ReceiverState?
    get() = philoConnectStateOrNull as? PhiloConnectState.ReceiverState

/**
 * True when this player only controls playback on another player.
 */
val State.isSenderMode: Boolean
    get() = entryPoint.targetingMode is TargetingMode.Sender

/**
 * True when what is shown plays on another player, so the local engine plays nothing.
 */
val State.isPlaybackRemote: Boolean
    get() = isSenderMode

val State.isPlaying: Boolean
    get() = this is State.Started &&
        playbackState.currentPlayWhenReady &&
        playbackState.playbackStatus == PlaybackState.PlaybackStatus.READY

val State.isEndingOrEnded: Boolean
    get() = this is State.Ending || this is State.Ended

val State.isValidatingPlaybackSession: Boolean
    get() = (this as? State.Started)?.isValidatingPlaybackSession ?: false

/**
 * Buffering after playback has started, as opposed to the initial load.
 */
val State.isBufferingDuringPlayback: Boolean
    get() = this is State.Started && playbackState.playbackStatus == PlaybackState.PlaybackStatus.BUFFERING

val PlaybackState.isPlayingAd: Boolean
    get() = currentAdBreak != null

/**
 * Seeking past unwatched ad breaks is restricted for the current asset.
 */
val State.hasSeekRestrictions: Boolean
    get() = currentAssetStateOrNull?.assetOrNull?.hasSeekRestrictions == true

/**
 * The current ad break has to be watched: it is restricted and not yet watched.
 */
val State.Started.isAdBreakRequired: Boolean
    get() = playbackState.currentAdBreak?.let { hasSeekRestrictions && !isAdBreakWatched(it) } ?: false

private val State.watchedRangesOrNull: WatchedRanges?
    get() = (currentAssetStateOrNull as? CurrentAssetState.CurrentAssetStateLoaded)?.watchedRanges

private fun WatchedRanges.all(): Array<WatchedRange> =
    currentWatchedRange?.let { allWatchedRanges + it } ?: allWatchedRanges

/**
 * An ad break counts as watched when one watched range covers all of it.
 */
fun State.isAdBreakWatched(adBreak: AdBreak): Boolean =
    watchedRangesOrNull?.all()?.any {
        it.positionStartMs <= adBreak.startPositionMs && it.positionEndMs >= adBreak.endPositionMs
    } ?: false

fun State.isPositionWatched(absolutePositionMs: Double): Boolean =
    watchedRangesOrNull?.all()?.any { absolutePositionMs in it.positionStartMs..it.positionEndMs } ?: false

/**
 * The asset that auto play moves on to after the current one, if one is loaded.
 */
fun State.Started.toNextAsset(): Asset? =
    when (val autoPlayAssets = (currentAssetState as? CurrentAssetState.CurrentAssetStateLoaded)?.autoPlayAssets) {
        is AutoPlayAssets.LiveAutoPlayAssets -> autoPlayAssets.nextAsset
        is AutoPlayAssets.StaticAutoPlayAssets -> autoPlayAssets.nextAsset
        null -> null
    }

fun State.Started.toPreviousAsset(): Asset? =
    when (val autoPlayAssets = (currentAssetState as? CurrentAssetState.CurrentAssetStateLoaded)?.autoPlayAssets) {
        is AutoPlayAssets.LiveAutoPlayAssets -> autoPlayAssets.previousAsset
        is AutoPlayAssets.StaticAutoPlayAssets -> autoPlayAssets.previousAsset
        null -> null
    }

fun State.Started.toNextAssetMetadata(): AutoPlayAssetMetadata? =
    toNextAsset()?.toAutoPlayAssetMetadata(this, isNext = true)

/**
 * Up Next is shown for a next asset only inside the auto play window of a non-live session.
 */
fun State.Started.shouldShowNextAsset(nextMetadata: AutoPlayAssetMetadata?): Boolean =
    nextMetadata != null && inAutoPlayWindow && !playbackSession.isLive

fun SeekData.currentThumbnailId(): String = currentSeekStep.thumbnailImage.id

/**
 * The stream's offset of the asset's start, 0 for assets without a live timeline.
 */
private val State.Started.assetStartOffsetMs: Double
    get() = when (val timelineOffset = currentAssetState.assetOrNull?.timelineOffset) {
        is Asset.TimelineOffset.LiveTimelineOffset -> timelineOffset.absoluteStartTimeMs.coerceAtLeast(0.0)
        Asset.TimelineOffset.StaticTimelineOffset, null -> 0.0
    }

val State.Started.maxAbsolutePosition: Double
    get() = playbackState.durationMs

val State.Started.minAssetAbsolutePosition: Double
    get() = assetStartOffsetMs

val State.Started.maxAssetAbsolutePosition: Double
    get() = when (val timelineOffset = currentAssetState.assetOrNull?.timelineOffset) {
        is Asset.TimelineOffset.LiveTimelineOffset -> timelineOffset.absoluteEndTimeMs
        Asset.TimelineOffset.StaticTimelineOffset, null -> playbackState.durationMs
    }

/**
 * A live stream that has gone past the current asset's end already carries the next broadcast.
 */
val State.Started.isNextLiveBroadcastAvailable: Boolean
    get() = maxAbsolutePosition > maxAssetAbsolutePosition

val State.Started.minSeekableAssetAbsolutePosition: Double
    get() = maxOf(playbackState.seekableStartTimeMs, minAssetAbsolutePosition).coerceAtMost(maxSeekableAssetAbsolutePosition)

val State.Started.maxSeekableAssetAbsolutePosition: Double
    get() = minOf(maxAbsolutePosition, maxAssetAbsolutePosition)

val State.Started.minSeekableRelativePosition: Double
    get() = minSeekableAssetAbsolutePosition - assetStartOffsetMs

val State.Started.maxSeekableRelativePosition: Double
    get() = maxSeekableAssetAbsolutePosition - assetStartOffsetMs

/**
 * The watched ranges cut to [startMs, endMs]; ranges outside it are dropped.
 */
fun WatchedRanges.clampToPositions(startMs: Double, endMs: Double): Array<WatchedRange> =
    all().sortedArray()
        .filter { it.positionEndMs > startMs && it.positionStartMs < endMs }
        .map { WatchedRange(it.positionStartMs.coerceAtLeast(startMs), it.positionEndMs.coerceAtMost(endMs)) }
        .toTypedArray()

/**
 * The parts of [startMs, endMs] that no watched range covers.
 */
fun WatchedRanges.invertWithin(startMs: Double, endMs: Double): Array<WatchedRange> {
    val gaps = ArrayList<WatchedRange>()
    var gapStartMs = startMs
    for (range in clampToPositions(startMs, endMs)) {
        if (range.positionStartMs > gapStartMs) {
            gaps.add(WatchedRange(gapStartMs, range.positionStartMs))
        }
        gapStartMs = maxOf(gapStartMs, range.positionEndMs)
    }
    if (gapStartMs < endMs) {
        gaps.add(WatchedRange(gapStartMs, endMs))
    }
    return gaps.toTypedArray()
}

/**
 * The current asset's duration, or null without a playback session.
 */
fun State.currentAssetDurationMsOrNull(playbackState: PlaybackState): Double? {
    val playbackSession = playbackSessionOrNull ?: return null
    val asset = currentAssetStateOrNull?.assetOrNull
    return if (asset != null && playbackSession.isLive) asset.durationMs else playbackState.durationMs
}
