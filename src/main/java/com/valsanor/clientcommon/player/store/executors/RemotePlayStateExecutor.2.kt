package com.valsanor.clientcommon.player.store.executors

import com.valsanor.clientcommon.player.repository.RemotePlayStateRepository
import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.player.store.kextensions.getPlaybackSessionOrNull
import com.valsanor.clientcommon.shared.kextension.inDoubleMilliseconds
import com.valsanor.clientcommon.shared.util.TimeHelper
import com.valsanor.gql.type.PlayerStatusPlayer

import philo.player.engine.actions.PlayerEngineAction
import philo.shared.PlayerEntryPoint

/**
 * Estimated receiver position, or null if either lastSentPositionMs or lastSentAt is missing.
 * Elapsed time is added only while PLAYING. Example: 5000 ms sent 2000 ms ago while playing gives
 * 7000.
 */
internal fun PlayerStore.PhiloConnectState.ReceiverState.currentCalculatedPosition() =
    lastSentPositionMs?.let { positionMs ->
        lastSentAt?.let { timestamp ->
            if (lastSentPlayerStatus == PlayerStatusPlayer.PLAYING) positionMs + (TimeHelper.now - timestamp).inDoubleMilliseconds else positionMs
        }
    }

/**
 * True only when the receiver's shared session id is non-null and equals the local session's id,
 * so two nulls never match.
 */
fun PlayerStore.State.isReceiverInPlaybackSession() =
    philoConnectSharedState?.receiverSharedPlaybackSessionId != null && philoConnectSharedState?.receiverSharedPlaybackSessionId == getPlaybackSessionOrNull()?.sharedPlaybackSessionId

internal fun RemotePlayStateRepository.RemotePlayState.toLocalPlaybackState(
    session: PlayerStore.PlaybackSession,
    pendingSeek: PlayerStore.PendingSeek?
): PlayerEngineAction.PlaybackStateUpdate.PlaybackState? {
    // Both duration and position are computed from this offset-adjusted time.
    val now = TimeHelper.nowAsDouble + clockOffsetMs
    // INITIALIZING maps to null, so no playback state is produced until the receiver leaves it.
    return toPlayerStatus()?.let {
        val durationMs = session.toDurationMs(now)
        // Clamped to [0, duration] so an extrapolated position or seek target never passes the
        // end.
        val currentPosition = toCurrentPosition(now, pendingSeek).coerceIn(0.0, durationMs)

        PlayerEngineAction.PlaybackStateUpdate.PlaybackState(
            now,
            currentPosition,
            durationMs,
            it,
            this.toPlayWhenReady(),
            0.0
        )
    }
}

/**
 * Every status except PAUSED counts as play-when-ready, including STOPPED, BUFFERING and
 * INITIALIZING.
 */
fun RemotePlayStateRepository.RemotePlayState.toPlayWhenReady(): Boolean =
    playerStatus != RemotePlayStateRepository.RemotePlayerStatus.PAUSED

private fun RemotePlayStateRepository.RemotePlayState.toPlayerStatus(): PlayerEngineAction.PlaybackStateUpdate.PlaybackState.PlayerStatus? =
    when (playerStatus) {
        RemotePlayStateRepository.RemotePlayerStatus.STOPPED -> PlayerEngineAction.PlaybackStateUpdate.PlaybackState.PlayerStatus.STOPPED
        RemotePlayStateRepository.RemotePlayerStatus.BUFFERING -> PlayerEngineAction.PlaybackStateUpdate.PlaybackState.PlayerStatus.BUFFERING
        RemotePlayStateRepository.RemotePlayerStatus.INITIALIZING -> null
        RemotePlayStateRepository.RemotePlayerStatus.PAUSED,
        RemotePlayStateRepository.RemotePlayerStatus.PLAYING -> PlayerEngineAction.PlaybackStateUpdate.PlaybackState.PlayerStatus.READY
    }

/**
 * Live duration is the time since availability start minus a 12000 ms margin, floored at 0.
 * Example: 60000 ms after start gives 48000.
 */
private fun PlayerStore.PlaybackSession.toDurationMs(now: Double): Double =
    (if (isLive) (now - availabilityStartTime.toEpochMilliseconds() - 12000.0) else initialManifestDurationMs).coerceAtLeast(0.0)

private fun RemotePlayStateRepository.RemotePlayState.toCurrentPosition(
    now: Double,
    pendingSeek: PlayerStore.PendingSeek?
): Double = pendingSeek?.targetPositionMs ?: run {
    if (playerStatus != RemotePlayStateRepository.RemotePlayerStatus.PLAYING) positionMs
    else positionMs + (now - lastUpdatedAt)
}

/**
 * READY splits into PLAYING or PAUSED by currentPlayWhenReady.
 */
internal fun PlayerStore.PlaybackState.toRemotePlayerStatus(): PlayerStatusPlayer = when (playbackStatus) {
    PlayerStore.PlaybackState.PlaybackStatus.BUFFERING -> PlayerStatusPlayer.BUFFERING
    PlayerStore.PlaybackState.PlaybackStatus.STOPPED -> PlayerStatusPlayer.STOPPED
    PlayerStore.PlaybackState.PlaybackStatus.READY ->
        if (currentPlayWhenReady) PlayerStatusPlayer.PLAYING else PlayerStatusPlayer.PAUSED
}

internal fun PlayerEntryPoint.isLoadingEntryPoint(): Boolean = when (this) {
    is PlayerEntryPoint.LoadingPlaybackSession,
    is PlayerEntryPoint.LoadingPlaybackSessionErred -> true
    is PlayerEntryPoint.CreatePlaybackSession,
    is PlayerEntryPoint.JoinPlaybackSession -> false
}
