/*
 * Turns playback requests from the user or the session into store messages, seeks, player events
 * and remote requests: next and previous asset, start over, seek, play/pause and stop. Most
 * methods read state through getState and return early when the player is not Started. In sender
 * mode, seek and play/pause first mark a remote request pending, then apply the change locally,
 * then launch a request to the receiver. A delayed job fails the session if the receiver's version
 * has not caught up by the timeout. On the receiver, a background job collects requested play
 * states and applies only versions newer than the last one seen.
 */
package com.valsanor.clientcommon.player.store.executors

import com.valsanor.clientcommon.player.store.PlayerStore.Asset
import com.valsanor.clientcommon.player.store.PlayerStore.State
import com.valsanor.clientcommon.player.store.kextensions.playbackSessionOrNull
import com.valsanor.clientcommon.player.store.kextensions.primaryId
import com.valsanor.clientcommon.player.store.kextensions.isSenderMode
import philo.shared.PlayerEntryPoint
import philo.shared.PlayerEntryPoint.CreatePlaybackSession
import philo.shared.SessionContinuation
import philo.shared.SessionContinuation.Reason.AUTO_PLAY
import com.valsanor.clientcommon.player.PHILO_CONNECT_RECEIVER_CONTROL_TIMEOUT
import com.valsanor.clientcommon.player.receiverControlFailedError
import com.valsanor.clientcommon.player.repository.RemotePlayStateRepository
import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.player.store.kextensions.*
import com.valsanor.clientcommon.shared.kextension.collectWithRetry
import com.valsanor.clientcommon.shared.util.SimpleApolloResponseException
import com.valsanor.gql.type.PlayerStatusRequest
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flowOn
import philo.player.events.PlayerEvent
import philo.shared.AppConfig
import philo.shared.FormFactor

/**
 * Builds the autoplay entry point from the asset's primary id and the current entry point's
 * targeting mode, with no tile group. The AUTO_PLAY continuation links to the root session id when
 * one is set, else to the current session id, and is null when there is no playback session.
 */
internal fun Asset.toAutoplayCreatePlaybackSession(state: State): PlayerEntryPoint {
    return CreatePlaybackSession(
        assetId = primaryId,
        targetingMode = state.entryPoint.targetingMode,
        tileGroupId = null,
        assetMetadata = toAssetMetadataForUi(),
        sessionContinuation = SessionContinuation(
            null,
            state.playbackSessionOrNull
                ?.let { playbackSession -> playbackSession.rootSessionId ?: playbackSession.sessionId },
            AUTO_PLAY,
        ),
    )
}

/**
 * True only in sender mode while the receiver is active and in a playback session. A null shared
 * state counts as inactive, because `== true` is false for null.
 */
internal fun State.canControlRemotePlayer(): Boolean {
    return if (!isSenderMode) {
        false
    } else if (philoConnectSharedState?.isReceiverActive == true && isReceiverInPlaybackSession()) {
        true
    } else {
        //Receiver is not active or not in a playback session
        false
    }
}

/**
 * Manages playback state/control changes initiated by user action or the playback session.
 *
 * Control requests are executed locally, or forwarded to the remote receiver when in Sender mode.
 */
class PlayerControlExecutor(
    private val appConfig: AppConfig,
    private val remotePlayStateRepository: RemotePlayStateRepository,
    private val remotePlayStateExecutor: RemotePlayStateExecutor,
    private val overlayExecutor: OverlayExecutor,
    private val getSeekExecutor: () -> SeekExecutor,
    private val getPlaybackSessionExecutor: () -> PlaybackSessionExecutor,
    private val publish: (PlayerEvent) -> Unit,
    private val dispatch: (PlayerStore.Msg) -> Unit,
    private val mainContext: CoroutineContext,
    private val ioContext: CoroutineContext,
) {

    /**
     * Validation job started by localSetPlayWhenReady. While it is active, later play requests do
     * not start another one.
     */
    private var checkPlaybackSessionJob: Job? = null
    /**
     * Delayed timeout check for the most recently sent remote request. It is cancelled and joined
     * before each new request is sent.
     */
    private var checkForReceiverControlTimeoutJob: Job? = null
    /**
     * Job that sends the latest remote play state request. Each new request cancels the previous
     * job.
     */
    private var requestRemotePlayStateUpdateJob: Job? = null

    /**
     * A live session seeks to maxAbsolutePosition with ad skipping allowed. Any other session
     * moves on to the next asset instead.
     */
    fun jumpToNext(getState: () -> PlayerStore.State, seekCommitReason: PlayerStore.SeekCommitReason) {
        val state = getState() as? PlayerStore.State.Started ?: return
        if (state.playbackSession.isLive) {
            getSeekExecutor().seekToPosition(
                getState,
                state.maxAbsolutePosition,
                seekCommitReason,
                allowSkipAds = true
            )
        } else {
            playNextAsset(getState, seekCommitReason)
        }
    }

    /**
     * Seeks to the current asset's minimum seekable absolute position, with ad skipping allowed.
     */
    fun startOver(getState: () -> PlayerStore.State, seekCommitReason: PlayerStore.SeekCommitReason) {
        val state = getState() as? PlayerStore.State.Started ?: return
        getSeekExecutor().seekToPosition(
            getState,
            state.minSeekableAssetAbsolutePosition,
            seekCommitReason,
            allowSkipAds = true
        )
    }

    /**
     * Does nothing when there is no next asset. A live session seeks to the maximum seekable asset
     * position, but only once a next live broadcast is available. A non-live session starts an
     * autoplay session for the next asset.
     */
    fun playNextAsset(getState: () -> PlayerStore.State, seekCommitReason: PlayerStore.SeekCommitReason) {
        val state = getState() as? PlayerStore.State.Started ?: return
        if (state.toNextAsset() == null) return
        when {
            state.playbackSession.isLive && state.isNextLiveBroadcastAvailable -> {
                getSeekExecutor().seekToPosition(
                    getState,
                    state.maxSeekableAssetAbsolutePosition,
                    seekCommitReason,
                    allowSkipAds = true
                )
            }

            state.playbackSession.isLive && !state.isNextLiveBroadcastAvailable -> {
                // No next live broadcast to jump to yet.
                return
            }

            else -> {
                // toNextAsset is called again to get a non-null value for the autoplay call.
                val nextAsset = state.toNextAsset() ?: return
                playAutoPlayAsset(getState, nextAsset)
            }
        }
    }

    /**
     * Does nothing when there is no previous asset. In live autoplay it seeks within the current
     * session; in every other case it starts a new autoplay session for the previous asset.
     */
    fun playPreviousAsset(getState: () -> PlayerStore.State) {
        val state = getState() as? PlayerStore.State.Started ?: return
        val prevAsset = state.toPreviousAsset()
        if (prevAsset != null) {
            val currentJointAutoPlayAssets =
                (state.currentAssetState as? PlayerStore.CurrentAssetState.CurrentAssetStateLoaded)?.autoPlayAssets
            if (currentJointAutoPlayAssets is PlayerStore.AutoPlayAssets.LiveAutoPlayAssets) {
                // In live autoplay, seek back to the previous asset's start, bounded by the seekable window.
                val currentSeekableAbsoluteStartTime =
                    (prevAsset.timelineOffset as PlayerStore.Asset.TimelineOffset.LiveTimelineOffset).absoluteStartTimeMs
                        .coerceAtLeast(state.playbackState.seekableStartTimeMs)
                // For example, a previous asset starting at 10,000 ms, with the seekable window
                // starting at 25,000 ms, seeks to 25,000. This seek always uses the UNDEFINED
                // commit reason.
                getSeekExecutor().seekToPosition(
                    getState,
                    currentSeekableAbsoluteStartTime,
                    PlayerStore.SeekCommitReason.UNDEFINED,
                    allowSkipAds = true
                )
            } else {
                playAutoPlayAsset(getState, prevAsset)
            }
        }
    }

    /**
     * Overlays are cleared before the session executor receives the new entry point. The entry
     * point is built from the state at the time of this call.
     */
    fun playAutoPlayAsset(getState: () -> PlayerStore.State, asset: PlayerStore.Asset) {
        overlayExecutor.clearAllOverlays(getState)
        getPlaybackSessionExecutor().setCurrentEntryPoint(getState, asset.toAutoplayCreatePlaybackSession(getState()))
    }

    /**
     * On non-TV form factors, every seek shows the default controls overlay, sender mode included.
     * Only then is the seek routed to the remote or the local path.
     */
    fun seek(
        getState: () -> PlayerStore.State,
        pendingSeek: PlayerStore.PendingSeek,
        seekRequest: PlayerStore.SeekRequest?
    ) {
        if (appConfig.formFactor != FormFactor.TV) {
            overlayExecutor.launchOverlay(PlayerStore.OverlayRequest.Controls.DEFAULT)
        }
        if (getState().isSenderMode) {
            requestRemoteSeek(getState, pendingSeek, seekRequest)
        } else {
            localSeek(getState, pendingSeek, seekRequest)
        }
    }

    /**
     * While actively seeking, a pause request cancels the static auto step and a play request
     * commits the seek. The request is then forwarded to the receiver in sender mode, or
     * applied locally otherwise.
     */
    fun setRequestedPlayWhenReady(
        getState: () -> PlayerStore.State,
        playWhenReady: Boolean,
        seekCommitReason: PlayerStore.SeekCommitReason
    ) {
        val state = getState()
        val seekData = state.seekDataOrNull
        if (seekData is PlayerStore.SeekData.ActivelySeeking) {
            if (!playWhenReady) {
                getSeekExecutor().cancelStaticAutoStep(getState)
            } else {
                getSeekExecutor().commitSeek(getState, seekData, seekCommitReason)
            }
        }
        // Routing uses the state read at the start of the call, before any seek commit above was
        // dispatched.
        if (state.isSenderMode) {
            requestRemotePlayWhenReadyChange(getState, playWhenReady)
        } else {
            localSetPlayWhenReady(getState, playWhenReady)
        }
    }

    /**
     * Unlike seek and play/pause, this changes nothing locally, and it suspends until the STOPPED
     * request job finishes or is cancelled.
     */
    suspend fun stopRemotePlayback(getState: () -> PlayerStore.State) {
        val state = getState()
        if (!state.canControlRemotePlayer()) {
            println("ignoring stopRemotePlayback, can't control right now")
            return
        }
        markIsRemoteRequestPending(state)
        requestRemotePlayStateUpdate(getState, PlayerStatusRequest.STOPPED)
    }

    /**
     * On the receiver, launches the background job that applies the play state changes
     * requested by the sender.
     */
    fun startReceiverBackgroundJobs(
        getState: () -> PlayerStore.State,
        selfPlayerId: String
    ) =
        getPlaybackSessionExecutor().launch {
            // flowOn runs the upstream flow on mainContext. Subscription failures go to
            // collectWithRetry, with the message built in exceptionBlock.
            remotePlayStateRepository.requestedPlayStateChangeFlow(selfPlayerId)
                .flowOn(mainContext)
                .collectWithRetry(
                exceptionBlock = { "requested play state change subscription failed with ${it.message}" },
                collector = { requestedPlayState ->
                    val state = getState() as? PlayerStore.State.Started ?: return@collectWithRetry
                    val receiverState = state.receiverStateOrNull ?: return@collectWithRetry
                    // Ignore requests that were already applied.
                    if (receiverState.lastSeenRequestVersion >= requestedPlayState.remotePlayState.version) {
                        // For example, with last seen version 7, incoming versions 7 or 6 are
                        // skipped; version 8 is applied and then recorded.
                        return@collectWithRetry
                    }
                    if (requestedPlayState.remotePlayState.playerStatus == RemotePlayStateRepository.RemotePlayerStatus.STOPPED) {
                        // STOPPED returns before lastSeenRequestVersion is updated, so the version
                        // of a stop request is never recorded.
                        getPlaybackSessionExecutor().stopLocalPlayback(getState)
                        return@collectWithRetry
                    }
                    val requestedPlayWhenReady = requestedPlayState.remotePlayState.toPlayWhenReady()
                    if (state.requestedPlayWhenReady != requestedPlayWhenReady) {
                        // The play/pause change is dispatched only when the requested value
                        // differs from the current one.
                        localSetPlayWhenReady(getState, requestedPlayWhenReady)
                    }
                    // Only resync the position when it drifted more than 5 seconds from the sender's.
                    if (abs(state.playbackState.positionMs - requestedPlayState.remotePlayState.positionMs) > 5_000) {
                        // For example, local 60,000 ms against sender 70,000 ms differs by 10,000,
                        // so it seeks. The target is clamped to the seekable range, so a sender at
                        // 2,000 with seekable start 5,000 seeks to 5,000.
                        val coercedRequestedPositionMs = requestedPlayState.remotePlayState.positionMs
                            .coerceIn(
                                state.playbackState.seekableStartTimeMs..state.playbackState.durationMs
                            )
                        getSeekExecutor().seekToPosition(
                            getState,
                            coercedRequestedPositionMs,
                            PlayerStore.SeekCommitReason.SEEK_FROM_SENDER
                        )
                    }
                    dispatch(
                        PlayerStore.Msg.UpdatePhiloConnectState(
                            receiverState.copy(
                                lastSeenRequestVersion = requestedPlayState.remotePlayState.version
                            )
                        )
                    )
                }
            )
        }

    /* ******** INTERNAL API FOR PLAYER EXECUTORS ******** */

    internal fun localSetPlayWhenReady(
        getState: () -> PlayerStore.State,
        playWhenReady: Boolean
    ) {
        val state = getState()
        // True only for a change from not playing to playing.
        val isMakingPlaybackRequestOnEnd =
            (playWhenReady && !state.requestedPlayWhenReady)
        // True when the last scheduled session check was scheduled while paused.
        val needsToVerifySessionBeforePlaying =
            state.lastScheduledCheckPlaybackSessionOrNull?.pausedWhenScheduled == true
        // When such a play request meets a check that was scheduled while paused, and the player
        // is not in sender mode, the validating flag is set and play waits for the session check.
        // Every other case dispatches the change at once.
        if (isMakingPlaybackRequestOnEnd && needsToVerifySessionBeforePlaying && !state.isSenderMode) {
            dispatch(PlayerStore.Msg.UpdateValidatingPlaybackSession(true))
            // A running check already covers this request. The newer request is not queued, and
            // the validating flag stays set.
            if (checkPlaybackSessionJob?.isActive == true) return
            // Only resume playback once the playback session has been verified.
            checkPlaybackSessionJob =
                getPlaybackSessionExecutor().launch {
                    // If the check fails, this job neither clears the validating flag nor
                    // dispatches play.
                    if (!getPlaybackSessionExecutor().checkPlaybackSessionNow(getState, allowCheckWhenPaused = true)) return@launch
                    // Both messages are dispatched inside mainContext, with the flag cleared
                    // before play is requested.
                    withContext(mainContext) {
                        dispatch(PlayerStore.Msg.UpdateValidatingPlaybackSession(false))
                        dispatch(PlayerStore.Msg.SetRequestedPlayWhenReady(playWhenReady))
                    }
                }
        } else {
            dispatch(PlayerStore.Msg.SetRequestedPlayWhenReady(playWhenReady))
        }
    }

    /* ******** INTERNAL FUNC ******** */

    private fun requestRemoteSeek(
        getState: () -> PlayerStore.State,
        pendingSeek: PlayerStore.PendingSeek,
        seekRequest: PlayerStore.SeekRequest?
    ) {
        val state = getState()
        if (!state.canControlRemotePlayer()) {
            println("ignoring requestRemoteSeek, can't control now")
            return
        }
        // The order is: mark the request pending, seek locally (sender mode suppresses the
        // SeekRequest event), sync the local position from the remote state, then request PLAYING
        // at the seek target. The remote request asks for PLAYING even when the seek was made
        // while paused.
        markIsRemoteRequestPending(state)
        localSeek(getState, pendingSeek, seekRequest)
        remotePlayStateExecutor.updateLocalPositionWithRemoteState(getState)
        getPlaybackSessionExecutor().launch {
            requestRemotePlayStateUpdate(getState, PlayerStatusRequest.PLAYING, pendingSeek.targetPositionMs)
        }
    }

    /**
     * Applies a play/pause change locally and requests the matching PLAYING or PAUSED status
     * from the receiver.
     */
    private fun requestRemotePlayWhenReadyChange(getState: () -> PlayerStore.State, playWhenReady: Boolean) {
        val state = getState()
        if (!state.canControlRemotePlayer()) {
            println("ignoring requestRemotePlayWhenReadyChange, can't control now")
            return
        }
        // The local play/pause change is dispatched before the remote request is launched.
        markIsRemoteRequestPending(state)
        localSetPlayWhenReady(getState, playWhenReady)
        getPlaybackSessionExecutor().launch {
            requestRemotePlayStateUpdate(
                getState,
                if (playWhenReady) PlayerStatusRequest.PLAYING else PlayerStatusRequest.PAUSED
            )
        }
    }

    /**
     * Sets isRequestPending on the sender state, and does nothing unless the player is Started
     * with a sender state. The flag is cleared once the request version is stored, or on a
     * SimpleApolloResponseException.
     */
    private fun markIsRemoteRequestPending(state: PlayerStore.State) {
        if (state !is PlayerStore.State.Started) return
        val senderState = state.senderStateOrNull ?: return
        dispatch(
            PlayerStore.Msg.UpdatePhiloConnectState(
                senderState.copy(isRequestPending = true)
            )
        )
    }


    private fun localSeek(
        getState: () -> PlayerStore.State,
        pendingSeek: PlayerStore.PendingSeek,
        seekRequest: PlayerStore.SeekRequest?
    ) {
        // The target must lie in the inclusive range from seekableStart to duration. For example,
        // with range 5,000..3,600,000, 5,000 is committed and 4,999 publishes a
        // ClientDispatchError instead.
        val state = getState() as? PlayerStore.State.Started ?: return
        val seekable = pendingSeek.targetPositionMs in
            state.playbackState.seekableStartTimeMs..state.playbackState.durationMs
        if (seekable) {
            dispatch(PlayerStore.Msg.CommitSeek(pendingSeek, seekRequest))
            if (!state.isSenderMode) {
                publish(PlayerEvent.SeekRequest(pendingSeek.targetPositionMs))
            }
        } else {
            publish(PlayerEvent.ClientDispatchError("Received invalid seek: $pendingSeek"))
        }
    }

    private suspend fun requestRemotePlayStateUpdate(
        getState: () -> PlayerStore.State,
        requestedPlayerStatus: PlayerStatusRequest,
        positionMs: Double? = null
    ) {
        (
            withContext(mainContext) {
                // The state and the sender state are read on mainContext. If either is missing,
                // nothing is sent.
                val started = getState() as? PlayerStore.State.Started ?: return@withContext null
                val senderState = started.senderStateOrNull ?: return@withContext null
                started to senderState
            }
                ?: return
            )
            .also { (state, senderState) ->
                requestRemotePlayStateUpdateJob?.cancel()
                // The previous request job was cancelled just above, so only the latest request
                // records its version.
                requestRemotePlayStateUpdateJob = getPlaybackSessionExecutor().launch {
                    try {
                        // Stop any pending timeout check before issuing a new request.
                        checkForReceiverControlTimeoutJob?.cancelAndJoin()
                        // The request runs on ioContext. It returns the version number that is
                        // stored as lastSentRequestVersion.
                        val requestVersion = withContext(ioContext) {
                            remotePlayStateExecutor.requestRemotePlayStateUpdateVersion(
                                senderState,
                                state,
                                requestedPlayerStatus,
                                positionMs
                            )
                        }
                        // State is read again after the suspension, so the update applies to the
                        // sender state as it is now, not the copy captured before sending.
                        val currentSenderState = getState().senderStateOrNull ?: return@launch
                        dispatch(
                            PlayerStore.Msg.UpdatePhiloConnectState(
                                currentSenderState.copy(
                                    lastSentRequestVersion = requestVersion,
                                    isRequestPending = false
                                )
                            )
                        )
                        // The timeout for this version starts only after the version has been
                        // recorded.
                        checkForReceiverControlTimeoutJob =
                            getPlaybackSessionExecutor().launch {
                                checkForReceiverControlTimeout(getState, requestVersion)
                            }
                    } catch (t: SimpleApolloResponseException) {
                        // Only SimpleApolloResponseException is handled here; clearing
                        // isRequestPending lets the sender issue new requests. Other exceptions
                        // propagate.
                        val currentSenderState = getState().senderStateOrNull ?: return@launch
                        dispatch(
                            PlayerStore.Msg.UpdatePhiloConnectState(
                                currentSenderState.copy(isRequestPending = false)
                            )
                        )
                    }
                }
                // The caller suspends until this request job finishes or is cancelled.
                requestRemotePlayStateUpdateJob?.join()
            }
    }

    /**
     * Fails the playback session if the receiver hasn't caught up with the sent request version
     * once the timeout has elapsed.
     */
    private suspend fun checkForReceiverControlTimeout(getState: () -> PlayerStore.State, requestVersion: Int) {
        // For example, with sent version 5: if the sender state's currentRequestVersion is still 4
        // after the delay, the session fails, while 5 or more passes. If there is no sender state
        // by then, the check is skipped.
        delay(PHILO_CONNECT_RECEIVER_CONTROL_TIMEOUT)
        val senderState = getState().senderStateOrNull ?: return
        if (senderState.currentRequestVersion < requestVersion) {
            getPlaybackSessionExecutor().playbackSessionErred(getState, receiverControlFailedError)
        }
    }
}
