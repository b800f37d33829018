package com.valsanor.clientcommon.player.store.executors

import com.valsanor.clientcommon.player.repository.PlaybackSessionRepository
import com.valsanor.clientcommon.player.store.PlayerStore.State

/**
 * Check the current playback session right away (muted), and if that check passes, join the shared playback session
 * with the current targeting mode and the configured manifest type.
 *
 * @return The created playback session response, or null if the check did not pass
 */
internal suspend fun PlaybackSessionExecutor.rejoinPlaybackSessionResult(
    getState: () -> State,
    sharedPlaybackSessionId: String
): PlaybackSessionRepository.CreatePlaybackSessionResult? {
    // If the check fails, no join is attempted and null is returned.
    return if (checkPlaybackSessionNow(getState, allowCheckWhenPaused = true)) {
        // State is read after the check, so the join uses the targeting mode as it stands then.
        val state = getState()
        return playbackSessionRepository.joinPlaybackSession(
            sharedPlaybackSessionId = sharedPlaybackSessionId,
            targetingMode = state.entryPoint.targetingMode,
            manifestType = config.manifestType
        )
    } else null
}
