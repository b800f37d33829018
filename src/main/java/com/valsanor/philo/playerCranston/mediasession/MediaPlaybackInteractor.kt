package com.valsanor.philo.playerCranston.mediasession

import androidx.media3.exoplayer.drm.UnsupportedDrmException
import com.valsanor.core.error.model.DisplayableError
import philo.player.engine.actions.PlayerEngineAction
import philo.player.engine.actions.PlayerEngineAction.PlaybackStateUpdate.PlaybackState
import philo.player.engine.actions.PlayerEngineAction.PlaybackStateUpdate.PlaybackState.PlayerStatus

/**
 * Builds an ERRORED state with every numeric field set to 0.0. "DRM Error" is used when the
 * exception has no localized message.
 */
fun UnsupportedDrmException.toPlaybackError(): PlayerEngineAction.PlaybackError {
    val displayableError: DisplayableError.PlayerDrmUnsupportedError = DisplayableError.PlayerDrmUnsupportedError()

    return PlayerEngineAction.PlaybackError(
        displayableError.codeNameWithShortSessionId(),
        displayableError.codeName(),
        localizedMessage ?: "DRM Error",
        "Playback Error",
        "",
        PlaybackState(
            0.0,
            0.0,
            0.0,
            PlayerStatus.ERRORED,
            false,
            0.0
        ),
        ""
    )
}
