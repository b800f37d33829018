package com.valsanor.clientcommon.player.store.executors

import com.valsanor.clientcommon.player.store.PlayerStore.Asset
import com.valsanor.clientcommon.player.store.PlayerStore.State
import com.valsanor.clientcommon.player.store.kextensions.getPlaybackSessionOrNull
import com.valsanor.clientcommon.player.store.kextensions.getPrimaryId
import com.valsanor.clientcommon.player.store.kextensions.isSenderMode
import philo.shared.PlayerEntryPoint
import philo.shared.PlayerEntryPoint.CreatePlaybackSession
import philo.shared.SessionContinuation
import philo.shared.SessionContinuation.Reason.AUTO_PLAY

/**
 * Entry point for autoplaying the next asset. It keeps the current targeting mode and sets no
 * program position.
 */
internal fun Asset.toAutoplayCreatePlaybackSession(state: State): PlayerEntryPoint {
    return CreatePlaybackSession(
        primaryId = getPrimaryId(),
        targetingMode = state.entryPoint.targetingMode,
        programPosition = null,
        analyticAttributes = toAssetMetadataForUi(),
        sessionContinuation = SessionContinuation(
            null,
            state.getPlaybackSessionOrNull()
                ?.let { playbackSession -> playbackSession.rootSessionId ?: playbackSession.sessionId },
            AUTO_PLAY,
        ),
    )
}

/**
 * Needs sender mode, an active receiver and a receiver in a playback session. A null shared state
 * counts as inactive.
 */
internal fun State.canControlRemotePlayer(): Boolean {
    return if (!isSenderMode()) {
        false
    } else if (philoConnectSharedState?.isReceiverActive == true && isReceiverInPlaybackSession()) {
        true
    } else {
        //Receiver is not active or not in a playback session
        false
    }
}
