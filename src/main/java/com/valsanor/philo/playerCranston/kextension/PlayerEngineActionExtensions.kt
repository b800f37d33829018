package com.valsanor.philo.playerCranston.kextension

import android.content.res.Resources
import androidx.media3.common.C
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.manifest.DashManifest
import com.valsanor.philo.R
import philo.player.engine.actions.PlayerEngineAction
import philo.player.engine.actions.PlayerEngineAction.DashEventStreamUpdated
import philo.player.engine.actions.PlayerEngineAction.PlaybackError
import philo.player.engine.actions.PlayerEngineAction.PlaybackStateUpdate
import philo.player.engine.actions.PlayerEngineAction.PlaybackStateUpdate.PlaybackState
import philo.player.engine.actions.PlayerEngineAction.PlaybackStateUpdate.PlaybackState.PlayerStatus

/**
 * The player's error as the shared player reads it. The code is "pf-" with the thousands of
 * Media3's error code, a dot and the rest: ERROR_CODE_DECODING_FAILED (4003) is "pf-4.3".
 */
fun PlaybackException.toPlaybackError(
    sessionId: String,
    playbackState: PlaybackState,
    resources: Resources,
): PlaybackError = PlaybackError(
    philoCode = "pf-${errorCode / 1000}.${errorCode % 1000}",
    errorCode = errorCodeName,
    description = message ?: resources.getString(R.string.error_view_code, errorCodeName),
    detailedErrorName = cause?.javaClass?.simpleName,
    httpStatusCode = (cause as? HttpDataSource.InvalidResponseCodeException)?.responseCode?.toString(),
    playbackState = playbackState.copy(playerStatus = PlayerStatus.ERRORED),
    sessionId = sessionId,
)

/**
 * Where the player stands now; times are milliseconds, an unknown duration is 0. The position stays within the
 * duration: the player's clock runs on past the end while its renderers finish, and the shared player refuses a
 * position after the duration (the ended update that starts the next episode would be dropped).
 */
@UnstableApi
fun Player.toPlaybackState(): PlaybackState = PlaybackState(
    measuredAtTimeMs = System.currentTimeMillis().toDouble(),
    positionMs = (if (duration == C.TIME_UNSET) currentPosition else currentPosition.coerceAtMost(duration)).toDouble(),
    durationMs = duration.takeIf { it != C.TIME_UNSET }?.toDouble() ?: 0.0,
    playerStatus = when {
        playerError != null -> PlayerStatus.ERRORED
        playbackState == Player.STATE_READY -> PlayerStatus.READY
        playbackState == Player.STATE_BUFFERING -> PlayerStatus.BUFFERING
        else -> PlayerStatus.STOPPED
    },
    playWhenReady = playWhenReady,
    selectedTotalBitrate = (this as? ExoPlayer)?.let { player ->
        listOfNotNull(player.videoFormat?.bitrate, player.audioFormat?.bitrate)
            .filter { it > 0 }
            .sum()
            .toDouble()
    } ?: 0.0,
)

@UnstableApi
fun Player.toPlaybackStateUpdate(sessionId: String): PlayerEngineAction =
    PlaybackStateUpdate(sessionId, toPlaybackState())

/** The event streams of every period of the current DASH manifest, one entry per event. */
@UnstableApi
fun Player.toDashEventStreamUpdated(sessionId: String): PlayerEngineAction {
    val manifest = currentManifest as? DashManifest
    val eventStreams = (0 until (manifest?.periodCount ?: 0)).flatMap { periodIndex ->
        val period = manifest!!.getPeriod(periodIndex)
        period.eventStreams.flatMap { stream ->
            stream.events.mapIndexed { index, event ->
                DashEventStreamUpdated.EventStream(
                    uri = stream.schemeIdUri,
                    periodId = period.id ?: periodIndex.toString(),
                    periodStartTimeMs = period.startMs.toDouble(),
                    messageId = event.id,
                    startTimeMs = stream.presentationTimesUs[index] / 1000.0,
                    durationMs = event.durationMs.toDouble(),
                    messageData = String(event.messageData, Charsets.UTF_8),
                )
            }
        }
    }
    return DashEventStreamUpdated(sessionId, eventStreams.toTypedArray())
}
