package com.valsanor.clientcommon.player.store.executors

import com.valsanor.clientcommon.player.repository.PlaybackSessionRepository.CheckPlaybackSessionResult
import com.valsanor.clientcommon.player.store.PlayerStore.PlaybackSession
import com.valsanor.clientcommon.player.store.PlayerStore.State
import com.valsanor.clientcommon.player.store.kextensions.assetOrNull
import com.valsanor.clientcommon.player.store.kextensions.currentAssetStateOrNull
import com.valsanor.clientcommon.player.store.kextensions.isSenderMode
import com.valsanor.clientcommon.player.store.kextensions.playbackStateOrNull
import com.valsanor.clientcommon.player.store.kextensions.primaryId
import com.valsanor.clientcommon.shared.util.TimeHelper

import kotlinx.datetime.Instant

import philo.shared.PlayerEntryPoint
import philo.shared.SessionContinuation

/**
 * Interpret a [CheckPlaybackSessionResult] and handle recoverable errors. This may start a new
 * playback session on a recoverable [CheckPlaybackSessionResult.Error].
 *
 * @param result The result from checking
 * @param getState Supplies the current player state
 * @param playbackSession The [PlaybackSession] state at the time the network call was made
 * @return The instant at which the next check should be scheduled, or null if shouldn't be scheduled
 */
internal suspend fun PlaybackSessionExecutor.checkPlaybackSessionOutcome(
    result: CheckPlaybackSessionResult,
    getState: () -> State,
    playbackSession: PlaybackSession
): Instant? {
    // Only Success yields a next check time; every Error path ends at the final return null, which
    // stops further scheduled checks.
    when (result) {
        is CheckPlaybackSessionResult.Success -> {
            // Successful: All good. Return the scheduled time for next check
            return result.nextCheckAt
        }

        is CheckPlaybackSessionResult.Error -> {
            // State is read now, after the failed call, while playbackSession is the snapshot
            // taken when the call was made.
            val state = getState()
            val entryPoint = state.entryPoint
            // Playback Session Not Found: This error may be recoverable if there is an entry point that allows for re-creation. Essentially,
            // this is equivalent to a join, but we just set ourselves up to create a new session with the right resume info.
            if (result.error.philoCode == "ds-1.2.15" /* NOT_FOUND */) {
                // A null result means the session cannot be re-created, so the error is reported
                // instead.
                val newCreate = when (entryPoint) {
                    is PlayerEntryPoint.CreatePlaybackSession -> {
                        // Keeps the existing create parameters and adds resume info. The prior
                        // session is the root session if there is one, otherwise this session. The
                        // start date is restamped to now.
                        entryPoint.copy(
                            sessionContinuation = SessionContinuation(
                                relativePositionMs = state.playbackStateOrNull?.relativePositionMs,
                                rootSessionId = playbackSession.rootSessionId ?: playbackSession.sessionId,
                                reason = SessionContinuation.Reason.PLAYBACK_SESSION_NOT_FOUND
                            ),
                            requestTime = TimeHelper.nowAsDouble
                        )
                    }

                    is PlayerEntryPoint.JoinPlaybackSession -> {
                        val asset = state.currentAssetStateOrNull?.assetOrNull
                        // A Join can become a Create only outside sender mode and with an asset
                        // already loaded.
                        if (!state.isSenderMode && asset != null) {
                            // Builds a fresh Create from the current asset's primary id, the
                            // current targeting mode and metadata, with the same continuation as
                            // the Create branch.
                            PlayerEntryPoint.CreatePlaybackSession(
                                assetId = asset.primaryId,
                                targetingMode = state.entryPoint.targetingMode,
                                null,
                                assetMetadata = state.entryPoint.assetMetadata,
                                sessionContinuation = SessionContinuation(
                                    relativePositionMs = state.playbackStateOrNull?.relativePositionMs,
                                    rootSessionId = playbackSession.rootSessionId ?: playbackSession.sessionId,
                                    reason = SessionContinuation.Reason.PLAYBACK_SESSION_NOT_FOUND
                                )
                            )
                        } else {
                            null // Can't create a session in sender mode or without an asset
                        }
                    }

                    else -> {
                        null // Can't create a session from this entry point
                    }
                }

                // Either way, no next check is returned from here.
                if (newCreate != null) {
                    startNewPlaybackSession(getState, newCreate)
                } else {
                    playbackSessionErred(getState, result.error)
                }
            }

            // No error is reported for this code. Return null to indicate no scheduled action needed.
            else if (result.error.philoCode == "ds-0.0.2") {
                // This code ends the check cycle silently, without reporting an error.
                return null
            }

            // Failure: Fatal error. Return null to indicate no action needed.
            else {
                playbackSessionErred(getState, result.error)
            }
        }
    }
    // Reached after every Error branch except ds-0.0.2, which returns early.
    return null
}
