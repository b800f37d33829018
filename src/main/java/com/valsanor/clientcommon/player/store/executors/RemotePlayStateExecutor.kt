/*
 * Keeps a playback session in step between a sender device and a receiver device through
 * RemotePlayStateRepository. On the receiver, maybeUpdateRemotePlaybackState reports the local
 * engine's status and position, and an isRequestPending flag in the receiver state allows one
 * report in flight at a time. On the sender, startSenderBackgroundJobs launches three coroutines
 * on the playback session executor: a one-shot join timeout, a subscription whose updates
 * PlayStateCollector stores, and a loop that projects the stored remote state onto the local
 * playback state. handlePhiloConnectSharedStateChange turns shared-state changes into overlay
 * locking, an inactive-receiver timeout and rejoining. State is read fresh through getState and
 * changed by dispatching Msg values; receiverTimeoutJob is the one field the class mutates itself.
 */
package com.valsanor.clientcommon.player.store.executors

import com.valsanor.clientcommon.player.INACTIVE_RECEIVER_TIMEOUT
import com.valsanor.clientcommon.player.PHILO_CONNECT_RECEIVER_SESSION_TIMEOUT
import com.valsanor.clientcommon.player.PLAY_STATE_UPDATE_REQUEST_INTERVAL
import com.valsanor.clientcommon.player.inactiveReceiverError
import com.valsanor.clientcommon.player.playStateUpdateFailedError
import com.valsanor.clientcommon.player.receiverFailedToJoinSessionError
import com.valsanor.clientcommon.player.repository.RemotePlayStateRepository
import com.valsanor.clientcommon.player.repository.RemotePlayStateRepository.RemotePlayState
import com.valsanor.clientcommon.player.repository.TimedMetadataRepository
import com.valsanor.clientcommon.player.store.PlayerStore.Msg
import com.valsanor.clientcommon.player.store.PlayerStore.OverlayRequest
import com.valsanor.clientcommon.player.store.PlayerStore.PhiloConnectState
import com.valsanor.clientcommon.player.store.PlayerStore.PlaybackSession
import com.valsanor.clientcommon.player.store.PlayerStore.State
import com.valsanor.clientcommon.player.store.kextensions.isEndingOrEnded
import com.valsanor.clientcommon.player.store.kextensions.isSenderMode
import com.valsanor.clientcommon.player.store.kextensions.overlayRequestOrNull
import com.valsanor.clientcommon.player.store.kextensions.playbackSessionOrNull
import com.valsanor.clientcommon.player.store.kextensions.receiverStateOrNull
import com.valsanor.clientcommon.player.store.kextensions.senderStateOrNull
import com.valsanor.clientcommon.shared.kextension.retryWithBackoff
import com.valsanor.clientcommon.shared.util.SimpleApolloResponseException
import com.valsanor.clientcommon.shared.util.TimeHelper
import com.valsanor.gql.type.PlayerStatusPlayer
import com.valsanor.gql.type.PlayerStatusRequest

import kotlin.coroutines.CoroutineContext
import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import philo.shared.PhiloConnectSharedState
import philo.shared.TargetingMode
import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.shared.kextension.inDoubleMilliseconds
import philo.player.engine.actions.PlayerEngineAction
import philo.player.events.PlayerEvent
import philo.shared.PlayerEntryPoint

/**
 * Other executors are fetched through the lambdas at each use rather than held as fields.
 */
class RemotePlayStateExecutor(
    private val remotePlayStateRepository: RemotePlayStateRepository,
    private val timedMetadataRepository: TimedMetadataRepository,
    internal val getLocalPlayStateExecutor: () -> LocalPlayStateExecutor,
    private val getPlaybackSessionExecutor: () -> PlaybackSessionExecutor,
    private val getOverlayExecutor: () -> OverlayExecutor,
    private val dispatch: (Msg) -> Unit,
    private val ioContext: CoroutineContext,
    private val mainContext: CoroutineContext,
    private val scope: CoroutineScope,
    private val publish: (PlayerEvent) -> Unit,
) {
    /**
     * Holds the pending inactive-receiver check so only one countdown runs at a time; it is
     * cancelled when the shared state reports the receiver active again.
     */
    private var receiverTimeoutJob: Job? = null

    /**
     * Receiver side: sends when the status object differs from the last one sent, a newer request
     * version was seen, the position drifted, or force is set. Example: 10,000 ms was sent while
     * PLAYING 0.5 s ago, so the calculated position is 10,500; a local position of 11,400 gives a
     * delta of 900, which is at least 750, so a send follows.
     */
    fun maybeUpdateRemotePlaybackState(
        getState: () -> State,
        force: Boolean = false
    ) {
        val state = getState()
        if (state !is State.Started) return
        val receiverState = state.receiverStateOrNull ?: return
        // A send is already in flight; updateRemotePlaybackState clears the flag after a
        // successful send.
        if (receiverState.isRequestPending) return
        // With nothing sent yet the fallback of -1.0 makes the delta positionMs + 1, so any
        // position from 749 ms upward counts as drifted.
        val currentCalculatedPosition = receiverState.currentCalculatedPosition() ?: -1.0
        val positionInMsDelta = abs(currentCalculatedPosition - state.playbackState.positionMs)
        val remotePlayerStatus = state.playbackState.toRemotePlayerStatus()
        // Skip when status and request version are unchanged and the position drifted less than 750 ms
        val shouldUpdate = remotePlayerStatus !== receiverState.lastSentPlayerStatus ||
                receiverState.lastSeenRequestVersion != receiverState.lastSentRequestVersion ||
                positionInMsDelta >= 750.0
        if (!shouldUpdate && !force) return

        // The pending flag is dispatched before launching, so calls made before the send finishes
        // return at the check above.
        val newReceiverState = receiverState.copy(isRequestPending = true)
        dispatch(Msg.UpdatePhiloConnectState(newReceiverState))

        // The coroutine sends the snapshot captured here, not whatever state exists when it runs.
        getPlaybackSessionExecutor().launch {
            updateRemotePlaybackState(
                getState,
                receiverState,
                state,
                remotePlayerStatus
            )
        }
    }

    fun startSenderBackgroundJobs(
        getState: () -> State,
        targetPlayerId: String
    ) {
        // One-shot check that the receiver joined the shared session in time.
        getPlaybackSessionExecutor().launch { checkForReceiverSessionTimeout(getState) }
        // Subscribes to the target player's play state; each update is stored in the sender state.
        getPlaybackSessionExecutor().launch { startMonitoringRemotePlayState(getState, targetPlayerId) }
        // Projects the stored remote state onto local playback every interval until the job is
        // cancelled.
        getPlaybackSessionExecutor().launch { startRemotePositionUpdates(getState) }
    }

    private suspend fun updateRemotePlaybackState(
        getState: () -> State,
        receiverState: PhiloConnectState.ReceiverState,
        state: State.Started,
        remotePlayerStatus: PlayerStatusPlayer
    ) {
        try {
            // The repository call runs on ioContext; only SimpleApolloResponseException is handled
            // here.
            withContext(ioContext) {
                remotePlayStateRepository.updatePlayerPlayState(
                    targetPlayerId = receiverState.selfPlayerId,
                    playerStatus = remotePlayerStatus,
                    positionInMs = state.playbackState.positionMs,
                    receiverSharedPlaybackSessionId = state.playbackSession.sharedPlaybackSessionId,
                    atInMs = state.playbackStateTiming.lastUpdatedAtMs,
                    requestVersion = receiverState.lastSeenRequestVersion
                )
            }
        } catch (e: SimpleApolloResponseException) {
            println("Failed to send remote play state: $e")
            // The session is marked erred and the method returns without dispatching a new
            // receiver state.
            getPlaybackSessionExecutor().playbackSessionErred(getState, playStateUpdateFailedError)
            return
        }

        // Re-reads the state so fields changed during the request are kept, falling back to the
        // snapshot when no receiver state remains. lastSentRequestVersion takes the snapshot's
        // version, so a newer version seen meanwhile still differs and triggers another send.
        val currentReceiverState = getState().receiverStateOrNull ?: receiverState
        val newReceiverState = currentReceiverState.copy(
            lastSentPlayerStatus = remotePlayerStatus,
            lastSentPositionMs = state.playbackState.positionMs,
            lastSentAt = TimeHelper.now,
            isRequestPending = false,
            lastSentRequestVersion = receiverState.lastSeenRequestVersion
        )
        dispatch(Msg.UpdatePhiloConnectState(newReceiverState))
    }

    fun startRemoteTimedMetadataUpdates(
        getState: () -> State,
        manifestMetaUrl: String
    ) {
        // Fetching is retried with backoff on Dispatchers.Default; each emitted array of ad breaks
        // goes to TimedMetadataCollector.
        getPlaybackSessionExecutor().launch {
            timedMetadataRepository.timedMetadataFlow(manifestMetaUrl)
                .retryWithBackoff { "failed to fetch remote timed metadata" }
                .flowOn(Dispatchers.Default)
                .collect(TimedMetadataCollector(getState, this@RemotePlayStateExecutor))
        }
    }

    private suspend fun startRemotePositionUpdates(getState: () -> State) {
        // Only cancellation of the launching job ends this loop.
        while (true) {
            updateLocalPositionWithRemoteState(getState)
            delay(PLAY_STATE_UPDATE_REQUEST_INTERVAL)
        }
    }

    /**
     * After the timeout the check acts only if the state is still ClientLoading. A null shared
     * state, or a receiver session id that differs from the local shared id, errs the session.
     */
    private suspend fun checkForReceiverSessionTimeout(getState: () -> State) {
        delay(PHILO_CONNECT_RECEIVER_SESSION_TIMEOUT)
        val state = getState()
        if (state !is State.ClientLoading) return
        val philoConnectSharedState = state.philoConnectSharedState
        if (philoConnectSharedState?.receiverSharedPlaybackSessionId != state.playbackSession.sharedPlaybackSessionId) {
            getPlaybackSessionExecutor().playbackSessionErred(getState, receiverFailedToJoinSessionError)
        }
    }

    /**
     * Sender side only: it returns without effect when there is no session or no sender state.
     */
    fun updateLocalPositionWithRemoteState(getState: () -> State) {
        val state = getState()
        val session = state.playbackSessionOrNull ?: return
        val senderState = state.senderStateOrNull ?: return

        updateLocalPlayState(getState, senderState.lastRemotePlayState, session)
    }

    private suspend fun startMonitoringRemotePlayState(
        getState: () -> State,
        targetPlayerId: String
    ) {
        // The subscription is retried with backoff and collected on mainContext.
        remotePlayStateRepository.targetPlayStateChangedFlow(targetPlayerId)
            .retryWithBackoff { "target play state changed subscription failed: $it" }
            .flowOn(mainContext)
            .collect(PlayStateCollector(getState, this, dispatch))
    }

    /**
     * A pending seek is applied only in the Started state. A null remote state, or one that
     * toLocalPlaybackState maps to null, leaves local playback untouched.
     */
    fun updateLocalPlayState(
        getState: () -> State,
        remotePlayState: RemotePlayState?,
        session: PlaybackSession
    ) {
        val pendingSeek = (getState() as? State.Started)?.pendingSeek

        remotePlayState?.toLocalPlaybackState(session, pendingSeek)?.let {
            getLocalPlayStateExecutor().updatePlaybackState(getState, session.sessionId, it)
        }
    }

    /**
     * Comparisons below use the state read on entry, which still holds the previous shared state,
     * because the new one is dispatched only at the end.
     */
    fun handlePhiloConnectSharedStateChange(
        getState: () -> State,
        philoConnectSharedState: PhiloConnectSharedState
    ) {
        val state = getState()
        // Only an explicit false starts the inactivity countdown; any other value cancels it.
        if (philoConnectSharedState.isReceiverActive == false) {
            launchReceiverTimeoutJob(getState)
        } else {
            receiverTimeoutJob?.cancel()
            // A sender whose receiver was in this session and now reports no session stops local
            // playback.
            if (
                state.isSenderMode &&
                philoConnectSharedState.receiverSharedPlaybackSessionId == null &&
                state.isReceiverInPlaybackSession()
            ) {
                // Receiver stopped playback
                getPlaybackSessionExecutor().stopLocalPlayback(getState)
            }
        }

        // Fires on the change from inactive to active for this player, and not while the entry
        // point is still loading a session.
        if (
            state.philoConnectSharedState?.isSelfPlayerActive == false &&
            philoConnectSharedState.isSelfPlayerActive &&
            !state.entryPoint.isLoadingEntryPoint()
        ) {
            // We have become active, synchronize state by loading the playback session
            state.playbackSessionOrNull?.let { playbackSession ->
                getPlaybackSessionExecutor().rejoinExistingPlaybackSession(
                    getState = getState,
                    sharedPlaybackSessionId = playbackSession.sharedPlaybackSessionId
                ) {
                    // So we have been synchronized, let the other device know our state
                    if (state.entryPoint.targetingMode is TargetingMode.Receiver) {
                        // Forced, because the status and position may match what was last sent
                        // even though the other device needs them again.
                        maybeUpdateRemotePlaybackState(getState, true)
                    }
                }
            }
        }

        // Lock state follows the shared flag on every change, whether or not it changed.
        if (philoConnectSharedState.lockControlsOverlay) {
            getOverlayExecutor().lockOverlay(OverlayRequest.Controls.DEFAULT)
        } else {
            getOverlayExecutor().unlockOverlay(OverlayRequest.Controls.DEFAULT)
        }

        // When controls are showing and no longer locked, their hide timeout starts again.
        if (
            state.overlayRequestOrNull is OverlayRequest.Controls &&
            !philoConnectSharedState.lockControlsOverlay
        ) {
            getOverlayExecutor().restartOverlayTimeout(OverlayRequest.Controls.DEFAULT)
        }
        dispatch(Msg.ReceiverPlaybackStateChanged(philoConnectSharedState))
    }

    /**
     * Asks the host for its engine's playback state every PLAY_STATE_UPDATE_REQUEST_INTERVAL, for
     * as long as the calling job runs.
     */
    suspend fun requestPlayStateUpdates(getState: () -> State) {
        // The loop also ends by itself once the state is ending or ended.
        while (!getState().isEndingOrEnded) {
            publish(PlayerEvent.PlaybackStateUpdateRequest)
            delay(PLAY_STATE_UPDATE_REQUEST_INTERVAL)
        }
    }

    /**
     * Asks the target player to take the status, at positionMs or at the current position, and
     * returns the request's version.
     */
    suspend fun requestRemotePlayStateUpdateVersion(
        senderState: PhiloConnectState.SenderState,
        state: State.Started,
        requestedPlayerStatus: PlayerStatusRequest,
        positionMs: Double?,
    ): Int =
        remotePlayStateRepository.requestPlayStateUpdate(
            fromPlayerId = senderState.selfPlayerId,
            targetPlayerId = senderState.targetPlayerId,
            playbackId = state.playbackSession.sharedPlaybackSessionId,
            status = requestedPlayerStatus,
            currentPlayTimeSeconds = (positionMs ?: state.playbackState.positionMs) / 1000,
        )

    /**
     * Returns early while a countdown is active, so repeated inactive reports do not restart it.
     * The job runs on scope, not on the playback session executor.
     */
    private fun launchReceiverTimeoutJob(getState: () -> State) {
        receiverTimeoutJob?.takeIf { it.isActive }?.let { return }
        receiverTimeoutJob = scope.launch {
            delay(INACTIVE_RECEIVER_TIMEOUT)
            val state = getState()
            if (state !is State.Started) return@launch
            // Re-checked after the delay: the session errs only if it is still Started, still in
            // sender mode and the receiver is still inactive.
            if (state.philoConnectSharedState?.isReceiverActive == false && state.isSenderMode) {
                getPlaybackSessionExecutor().playbackSessionErred(getState, inactiveReceiverError)
            }
        }
    }
}

/**
 * Returns null if no position or send time was recorded. While PLAYING the position advances by
 * the time since sending, for example 20,000 ms sent 2 s ago gives 22,000; any other status
 * returns the sent position.
 */
internal fun PlayerStore.PhiloConnectState.ReceiverState.currentCalculatedPosition() =
    lastSentPositionMs?.let { positionMs ->
        lastSentAt?.let { timestamp ->
            if (lastSentPlayerStatus == PlayerStatusPlayer.PLAYING) positionMs + (TimeHelper.now - timestamp).inDoubleMilliseconds else positionMs
        }
    }

/**
 * The non-null check keeps a missing receiver id from matching a missing local session.
 */
fun PlayerStore.State.isReceiverInPlaybackSession() =
    philoConnectSharedState?.receiverSharedPlaybackSessionId != null && philoConnectSharedState?.receiverSharedPlaybackSessionId == playbackSessionOrNull?.sharedPlaybackSessionId

/**
 * Returns null when the remote status is INITIALIZING. Otherwise the position is clamped to
 * between 0 and the session's duration.
 */
internal fun RemotePlayStateRepository.RemotePlayState.toLocalPlaybackState(
    session: PlayerStore.PlaybackSession,
    pendingSeek: PlayerStore.PendingSeek?
): PlayerEngineAction.PlaybackStateUpdate.PlaybackState? {
    // The local clock is shifted by clockOffsetMs so that now can be compared with the remote
    // lastUpdatedAt.
    val now = TimeHelper.nowAsDouble + clockOffsetMs
    return toPlayerStatus()?.let {
        val durationMs = session.toDurationMs(now)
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
 * Every status other than PAUSED, including STOPPED and BUFFERING, counts as play when ready.
 */
fun RemotePlayStateRepository.RemotePlayState.toPlayWhenReady(): Boolean =
    playerStatus != RemotePlayStateRepository.RemotePlayerStatus.PAUSED

/**
 * PAUSED and PLAYING both map to READY; toPlayWhenReady carries the difference.
 */
private fun RemotePlayStateRepository.RemotePlayState.toPlayerStatus(): PlayerEngineAction.PlaybackStateUpdate.PlaybackState.PlayerStatus? =
    when (playerStatus) {
        RemotePlayStateRepository.RemotePlayerStatus.STOPPED -> PlayerEngineAction.PlaybackStateUpdate.PlaybackState.PlayerStatus.STOPPED
        RemotePlayStateRepository.RemotePlayerStatus.BUFFERING -> PlayerEngineAction.PlaybackStateUpdate.PlaybackState.PlayerStatus.BUFFERING
        RemotePlayStateRepository.RemotePlayerStatus.INITIALIZING -> null
        RemotePlayStateRepository.RemotePlayerStatus.PAUSED,
        RemotePlayStateRepository.RemotePlayerStatus.PLAYING -> PlayerEngineAction.PlaybackStateUpdate.PlaybackState.PlayerStatus.READY
    }

/**
 * For live sessions the duration is the time since availability start, less 12000 ms. Example:
 * 100,000 ms after start gives 88,000. The result is never negative.
 */
private fun PlayerStore.PlaybackSession.toDurationMs(now: Double): Double =
    (if (isLive) (now - availabilityStartTime.toEpochMilliseconds() - 12000.0) else initialManifestDurationMs).coerceAtLeast(0.0)

/**
 * A pending seek target takes precedence over the reported position. While PLAYING the position is
 * extrapolated: 30,000 ms reported 5,000 ms ago gives 35,000.
 */
private fun RemotePlayStateRepository.RemotePlayState.toCurrentPosition(
    now: Double,
    pendingSeek: PlayerStore.PendingSeek?
): Double = pendingSeek?.targetPositionMs ?: run {
    if (playerStatus != RemotePlayStateRepository.RemotePlayerStatus.PLAYING) positionMs
    else positionMs + (now - lastUpdatedAt)
}

/**
 * BUFFERING and STOPPED map one to one; READY splits on currentPlayWhenReady into PLAYING or
 * PAUSED.
 */
internal fun PlayerStore.PlaybackState.toRemotePlayerStatus(): PlayerStatusPlayer = when (playbackStatus) {
    PlayerStore.PlaybackState.PlaybackStatus.BUFFERING -> PlayerStatusPlayer.BUFFERING
    PlayerStore.PlaybackState.PlaybackStatus.STOPPED -> PlayerStatusPlayer.STOPPED
    PlayerStore.PlaybackState.PlaybackStatus.READY ->
        if (currentPlayWhenReady) PlayerStatusPlayer.PLAYING else PlayerStatusPlayer.PAUSED
}

/**
 * The when covers the four entry point types shown, and only the two loading types count as
 * loading.
 */
internal fun PlayerEntryPoint.isLoadingEntryPoint(): Boolean = when (this) {
    is PlayerEntryPoint.LoadingPlaybackSession,
    is PlayerEntryPoint.LoadingPlaybackSessionErred -> true
    is PlayerEntryPoint.CreatePlaybackSession,
    is PlayerEntryPoint.JoinPlaybackSession -> false
}

/**
 * Keeps the receiver's latest reported play state and the request version it has applied, then
 * moves the local position along with it.
 */
private class PlayStateCollector(
    private val getState: () -> State,
    private val executor: RemotePlayStateExecutor,
    private val dispatch: (Msg) -> Unit,
) : FlowCollector<RemotePlayStateRepository.TargetPlayState> {
    override suspend fun emit(value: RemotePlayStateRepository.TargetPlayState) {
        // Updates that arrive while the state has no sender state are dropped.
        val senderState = getState().senderStateOrNull ?: return
        // A null version in the update keeps the version already stored.
        dispatch(
            Msg.UpdatePhiloConnectState(
                senderState.copy(
                    lastRemotePlayState = value.remotePlayState,
                    currentRequestVersion = value.lastSeenRequestVersion ?: senderState.currentRequestVersion,
                )
            )
        )
        // Reads the state again through getState rather than using the value it received.
        executor.updateLocalPositionWithRemoteState(getState)
    }
}

/**
 * Hands the manifest's ad breaks to the local play state, for the current session only.
 */
private class TimedMetadataCollector(
    private val getState: () -> State,
    private val executor: RemotePlayStateExecutor,
) : FlowCollector<Array<PlayerStore.AdBreak>> {
    override suspend fun emit(value: Array<PlayerStore.AdBreak>) {
        // Ad breaks that arrive when there is no playback session are dropped; otherwise they are
        // tagged with the current session id.
        val sessionId = getState().playbackSessionOrNull?.sessionId ?: return
        executor.getLocalPlayStateExecutor().updateTimedMetadata(
            getState,
            PlayerStore.AdBreaks.AdBreaksReceived(value),
            emptyArray(),
            sessionId,
        )
    }
}
