/*
 * Drives a player's playback session through its states: Loading, ClientLoading, Started, Ending,
 * Ended and Erred. State changes are made by dispatching store messages, and backend calls run on
 * the io context. Loading cancels earlier load and DRM refresh jobs, dispatches a Loading state,
 * then joins or creates the session. On success it makes a child scope per session, where the
 * background work runs: session checks, play state requests, DRM refresh, autoplay data,
 * thumbnails and playhead reports. Ending cancels that scope and dispatches Ending. It then ends
 * the session remotely and loads the next entry point, dispatches Erred, or dispatches
 * PlaybackEnded. State is never cached: every method reads it through getState, so reads taken
 * after a suspension see the latest store value.
 */
package com.valsanor.clientcommon.player.store.executors

import com.valsanor.clientcommon.cache.ApplicationCache
import com.valsanor.clientcommon.cache.CacheInvalidationEvent
import com.valsanor.clientcommon.connectivity.repository.ConnectivityStateRepository
import com.valsanor.clientcommon.player.createPlaybackSessionEmptyAssetIdError
import com.valsanor.clientcommon.player.repository.PlaybackSessionRepository
import com.valsanor.clientcommon.player.repository.ThumbnailsRepository
import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.player.store.PlayerStore.AnalyticsTracker.LoadingAnalyticsTracker
import com.valsanor.clientcommon.player.store.PlayerStore.Asset
import com.valsanor.clientcommon.player.store.PlayerStore.PhiloConnectState.ReceiverState
import com.valsanor.clientcommon.player.store.PlayerStore.PlaybackError
import com.valsanor.clientcommon.player.store.PlayerStore.PlaybackSession
import com.valsanor.clientcommon.player.store.PlayerStore.ScheduledCheckPlaybackSession
import com.valsanor.clientcommon.player.store.PlayerStore.State
import com.valsanor.clientcommon.player.store.kextensions.assetOrNull
import com.valsanor.clientcommon.player.store.kextensions.contentId
import com.valsanor.clientcommon.player.store.kextensions.currentAssetStateOrNull
import com.valsanor.clientcommon.player.store.kextensions.isEndingOrEnded
import com.valsanor.clientcommon.player.store.kextensions.isPlaying
import com.valsanor.clientcommon.player.store.kextensions.isSenderMode
import com.valsanor.clientcommon.player.store.kextensions.lastScheduledCheckPlaybackSessionOrNull
import com.valsanor.clientcommon.player.store.kextensions.playbackSessionOrNull
import com.valsanor.clientcommon.player.store.kextensions.playbackStateOrNull
import com.valsanor.clientcommon.shared.kextension.collectWithRetry
import com.valsanor.clientcommon.shared.kextension.createChildScope
import com.valsanor.clientcommon.shared.util.SimpleApolloResponseException
import com.valsanor.clientcommon.shared.util.TimeHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.Instant

import philo.player.PlayerConfig
import philo.player.events.PlayerEvent
import philo.shared.PlayerEntryPoint
import philo.shared.SessionContinuation
import philo.shared.TargetingMode

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import com.valsanor.clientcommon.player.MAX_CHECK_PLAYBACK_SESSION_DELAY
import com.valsanor.clientcommon.player.MIN_CHECK_PLAYBACK_SESSION_DELAY
import com.valsanor.clientcommon.player.repository.PlaybackSessionRepository.CreatePlaybackSessionResult
import com.valsanor.clientcommon.player.store.PlayerStore.AdBeacons.AdBeaconsNotReceived
import com.valsanor.clientcommon.player.store.PlayerStore.AdBreaks.AdBreaksReceived
import com.valsanor.clientcommon.player.store.PlayerStore.AnalyticsTracker.ClientLoadingAnalyticsTracker
import com.valsanor.clientcommon.player.store.PlayerStore.CurrentAssetState
import com.valsanor.clientcommon.player.store.PlayerStore.CurrentAssetState.CurrentAssetStateLoading
import com.valsanor.clientcommon.player.store.PlayerStore.CurrentAssetState.CurrentAssetStateUnknown
import com.valsanor.clientcommon.player.store.PlayerStore.ExperimentationContext
import com.valsanor.clientcommon.player.store.PlayerStore.NavigationContext
import com.valsanor.clientcommon.player.store.PlayerStore.PhiloConnectState
import com.valsanor.clientcommon.player.store.PlayerStore.PhiloConnectState.LocalOnlyState
import com.valsanor.clientcommon.player.store.PlayerStore.PhiloConnectState.SenderState
import com.valsanor.clientcommon.player.store.PlayerStore.PlayerSettings
import com.valsanor.clientcommon.player.store.PlayerStore.RemoteThumbnails
import kotlin.time.Duration
import philo.shared.PhiloConnectSharedState
import philo.shared.TargetingMode.LocalOnly
import philo.shared.TargetingMode.Receiver
import philo.shared.TargetingMode.Sender

/**
 * The player control executor is passed in as a function and fetched at each use, not stored when
 * the executor is built.
 */
class PlaybackSessionExecutor(
    private val scope: CoroutineScope,
    private val ioContext: CoroutineContext,
    private val mainContext: CoroutineContext,
    private val publish: (PlayerEvent) -> Unit,
    internal val dispatch: (PlayerStore.Msg) -> Unit,
    private val analyticsExecutor: AnalyticsExecutor,
    internal val playheadExecutor: PlayheadExecutor,
    internal val playbackSessionRepository: PlaybackSessionRepository,
    internal val config: PlayerConfig,
    private val assetExecutor: AssetExecutor,
    private val thumbnailsRepository: ThumbnailsRepository,
    private val playerSettingsExecutor: PlayerSettingsExecutor,
    private val remotePlayStateExecutor: RemotePlayStateExecutor,
    private val getPlayerControlExecutor: () -> PlayerControlExecutor,
    private val connectivityStateRepository: ConnectivityStateRepository,
    private val applicationCache: ApplicationCache,
) {
    /**
     * Child of scope, replaced on each successful load and cancelled when a started,
     * loading-on-client or ending session is torn down. Everything started through launch() runs
     * here, so ending the session stops it. It is assigned only in loadPlaybackSession's success
     * branch.
     */
    private lateinit var playbackSessionScope: CoroutineScope
    /**
     * The pending join or create call. It is cancelled by a new load, and by ending from Erred,
     * Initializing or Loading, so a stale result cannot dispatch a ClientLoading state.
     */
    private var loadingPlaybackSessionJob: Job? = null
    /**
     * Cancelled before every relaunch and at the start of each load, so this field never points at
     * more than one refresh loop.
     */
    private var refreshDrmTokenJob: Job? = null
    /**
     * Replaced on every rejoin request, and the older job is cancelled first, so only the latest
     * join result calls onSuccess or reports an error.
     */
    private var rejoinSharedSessionJob: Job? = null

    /**
     * States with a live or ending session end it first and pass entryPoint along as the next
     * entry point. The new load then starts from handlePlaybackSessionEnded after teardown. All
     * other states load at once.
     */
    fun startNewPlaybackSession(getState: () -> State, entryPoint: PlayerEntryPoint) {
        println("startPlaybackSession: $entryPoint")
        when (getState()) {
            is State.Started, is State.ClientLoading, is State.Ending -> {
                endPlaybackSessionAndThen(getState, entryPoint)
            }
            is State.Ended, is State.Erred, is State.Initializing, is State.Loading -> {
                loadPlaybackSession(getState, entryPoint)
            }
        }
    }

    /**
     * Applies a new entry point in one of three ways: a placeholder Loading state, an error
     * teardown, or a normal start. Joining the same shared session that is already playing locally
     * does not reload. It only flips the player into receiver mode.
     */
    fun setCurrentEntryPoint(getState: () -> State, entryPoint: PlayerEntryPoint) {
        val prevState = getState()
        // A repeat of the current entry point is ignored, except in Initializing, so the first
        // entry point is always processed even if it equals the initial one.
        if (prevState.entryPoint == entryPoint && prevState !is State.Initializing) {
            return
        }

        // Launched on the outer scope, not the session scope, so ending a session does not cancel
        // it. It is not awaited before the dispatches below.
        scope.launch(ioContext) {
            applicationCache.processInvalidationEvent(CacheInvalidationEvent.PlaybackStarted)
        }

        // The placeholder only dispatches a Loading state with a fresh tracker when coming from
        // Initializing. From any other state it reaches startNewPlaybackSession. There
        // joinOrCreatePlaybackSession returns null for it, and the Loading state stays in place.
        if (entryPoint is PlayerEntryPoint.LoadingPlaybackSession && prevState is State.Initializing) {
            val loadingAnalyticsTracker = LoadingAnalyticsTracker()
            val loadingState = State.Loading(
                entryPoint = entryPoint,
                navigationContext = prevState.navigationContext,
                playerSettings = prevState.playerSettings,
                experimentationContext = prevState.experimentationContext,
                philoConnectSharedState = prevState.philoConnectSharedState,
                loadingAnalyticsTracker = loadingAnalyticsTracker,
            )
            dispatch(PlayerStore.Msg.PlaybackSessionLoading(loadingState))
        }
        else if (entryPoint is PlayerEntryPoint.LoadingPlaybackSessionErred) {
            // An erred loading entry point becomes a PlaybackError, and any current session is
            // torn down with it.
            playbackSessionErred(getState, PlaybackError(entryPoint.philoCode, entryPoint.description))
        }
        else {
            val targetingMode = entryPoint.targetingMode;
            // Example: a LocalOnly session whose sharedPlaybackSessionId equals the id in a
            // JoinPlaybackSession entry point with Receiver targeting. The entry point and connect
            // state are dispatched first, because setupReceiverMode reads them back through
            // getState.
            if (targetingMode is TargetingMode.Receiver && prevState.switchedFromLocalToReceiverMode(entryPoint)) {
                dispatch(PlayerStore.Msg.UpdateEntryPoint(entryPoint))
                dispatch(PlayerStore.Msg.UpdatePhiloConnectState(ReceiverState(selfPlayerId = targetingMode.selfPlayerId)))
                setupReceiverMode(getState, targetingMode)
            }
            else {
                startNewPlaybackSession(getState, entryPoint)
            }
        }
    }

    /**
     * Only sessions started from a CreatePlaybackSession entry point can be reloaded; for any
     * other entry point this does nothing. The copy carries the current position and a root
     * session id. The root falls back to the current session id, so a chain of reloads keeps
     * pointing at the first session. Example: session s2 with root s1 reloads with root s1;
     * session s1 with no root reloads with root s1.
     */
    fun reloadCurrentPlaybackSession(getState: () -> State) {
        val prevState = getState()
        val prevEntryPoint = prevState.entryPoint
        if (prevEntryPoint is PlayerEntryPoint.CreatePlaybackSession) {
            val newEntryPoint = prevEntryPoint.copy(
                sessionContinuation = SessionContinuation(
                    relativePositionMs = prevState.playbackStateOrNull?.relativePositionMs,
                    rootSessionId = prevState.playbackSessionOrNull?.rootSessionId ?: prevState.playbackSessionOrNull?.sessionId,
                    reason = SessionContinuation.Reason.USER_RELOAD,
                ),
                requestTime = TimeHelper.nowAsDouble,
            )
            startNewPlaybackSession(
                getState,
                newEntryPoint,
            )
        }
    }

    /**
     * The remote stop finishes first, on the outer scope, so it is not cancelled when the local
     * stop then cancels the session scope on the main context.
     */
    fun stopAllPlayback(getState: () -> State) {
        scope.launch {
            stopRemotePlaybackInternal(getState)
            withContext(mainContext) {
                stopLocalPlayback(getState)
            }
        }
    }

    /**
     * Uses this class's launch, so the stop runs in the session scope and is dropped if the
     * session ends first.
     */
    fun stopRemotePlayback(getState: () -> State) {
        launch {
            stopRemotePlaybackInternal(getState)
        }
    }

    private suspend fun stopRemotePlaybackInternal(getState: () -> State) {
        getPlayerControlExecutor().stopRemotePlayback(getState)
    }

    fun stopLocalPlayback(getState: () -> State) {
        println("stopLocalPlayback")
        endPlaybackSession(getState)
    }

    /**
     * The playback state and session are copied into the error now, before teardown replaces the
     * state they are read from.
     */
    fun playbackSessionErred(getState: () -> State, error: PlaybackError) {
        println("playback error: $error")
        val prevState = getState()
        endPlaybackSessionAndThen(
            getState = getState,
            error = error.copy(
                playbackState = prevState.playbackStateOrNull,
                playbackSession = prevState.playbackSessionOrNull,
            )
        )
    }

    private fun loadPlaybackSession(getState: () -> State, entryPoint: PlayerEntryPoint) {
        // Stops the previous load's result and refresh loop from running alongside the new
        // session.
        loadingPlaybackSessionJob?.cancel()
        refreshDrmTokenJob?.cancel()

        val prevState = getState()

        val loadingAnalyticsTracker = LoadingAnalyticsTracker()
        // Only the mini-player flag comes from the new entry point. The other contexts and the
        // PhiloConnect shared state carry over from the previous state.
        val loadingState = State.Loading(
            entryPoint = entryPoint,
            navigationContext = prevState.navigationContext.copy(
                isMiniPlayer = entryPoint.isMiniPlayer,
            ),
            playerSettings = prevState.playerSettings,
            experimentationContext = prevState.experimentationContext,
            philoConnectSharedState = prevState.philoConnectSharedState,
            loadingAnalyticsTracker = loadingAnalyticsTracker,
        )
        dispatch(PlayerStore.Msg.PlaybackSessionLoading(loadingState))

        // The backend call runs on the io context. The result is handled back on the outer scope's
        // context.
        loadingPlaybackSessionJob = scope.launch {
            val result = withContext(ioContext) {
                joinOrCreatePlaybackSession(entryPoint)
            }

            when (result) {
                is PlaybackSessionRepository.CreatePlaybackSessionResult.Error -> {
                    playbackSessionErred(getState, result.error)
                }
                is PlaybackSessionRepository.CreatePlaybackSessionResult.Success -> {
                    // A fresh child scope per session, so ending this session cancels only its own
                    // background work.
                    playbackSessionScope = scope.createChildScope()

                    // State is read again after the suspension, so context changes made during the
                    // backend call are kept. The analytics tracker still comes from the Loading
                    // state, so load timing continues across both states.
                    val preclientLoadingState = getState()
                    val clientLoadingState = result.toState(
                        entryPoint = entryPoint,
                        navigationContext = preclientLoadingState.navigationContext,
                        playerSettings = preclientLoadingState.playerSettings,
                        experimentationContext = preclientLoadingState.experimentationContext,
                        philoConnectSharedState = preclientLoadingState.philoConnectSharedState,
                        loadingAnalyticsTracker = loadingState.loadingAnalyticsTracker,
                    )
                    // ClientLoading must be dispatched before the setup below. The check loop and
                    // DRM refresh read the playback session through getState and start nothing if
                    // it is absent.
                    dispatch(PlayerStore.Msg.PlaybackSessionCreated(clientLoadingState))

                    handlePlaybackSessionStarted(result, getState)
                }
                // Placeholder entry points yield null, leaving the player in its Loading state.
                null -> {}
            }
        }
    }

    private fun endPlaybackSession(getState: () -> State) {
        endPlaybackSessionAndThen(getState)
    }

    /**
     * Teardown depends on the current state. Ended does nothing. States without a session scope
     * finish synchronously. States with one dispatch Ending and finish asynchronously. Afterwards
     * nextEntryPoint is loaded, or the error is reported, or the end is dispatched.
     */
    private fun endPlaybackSessionAndThen(getState: () -> State, nextEntryPoint: PlayerEntryPoint? = null, error: PlaybackError? = null) {
        val prevState = getState()
        val terminalState = when (prevState) {
            is State.Ended -> {
                // Returns without acting, so a next entry point or error passed here is not used.
                return
            }
            is State.Erred, is State.Initializing, is State.Loading -> {
                // No remote session is ended here; only the pending load is stopped before the end
                // is handled at once.
                loadingPlaybackSessionJob?.cancel()
                handlePlaybackSessionEnded(getState, prevState, nextEntryPoint, error)
                return
            }
            is State.Started, is State.Ending, is State.ClientLoading -> {
                // Background loops stop before Ending is dispatched, so none of them sees the
                // Ending state mid-work.
                playbackSessionScope.cancel()
                val currentState = getState()
                val endingState = State.Ending(
                    entryPoint = prevState.entryPoint,
                    nextEntryPoint = nextEntryPoint,
                    navigationContext = currentState.navigationContext,
                    playerSettings = currentState.playerSettings,
                    experimentationContext = currentState.experimentationContext,
                    philoConnectSharedState = currentState.philoConnectSharedState,
                    asset = prevState.currentAssetStateOrNull?.assetOrNull,
                    error = error,
                )
                dispatch(PlayerStore.Msg.PlaybackSessionEnding(endingState))

                // The first teardown's async path is still running. At its end it reads
                // nextEntryPoint and error from the latest Ending state. So a second request just
                // replaces those values. Example: a stop followed by a new session start makes the
                // pending teardown load the new entry point.
                if (prevState is State.Ending) {
                    println("terminalState was already Ending, we will wait for async work to complete")
                    return
                }
                prevState
            }
        }

        // Runs on the outer scope because the session scope was just cancelled.
        scope.launch {
            endPlaybackSessionAndThenAsync(getState, terminalState)
        }
    }

    private suspend fun endPlaybackSessionAndThenAsync(getState: () -> State, terminalState: State) {
        // Null when the flow ends without a value. Only an explicit false skips the remote calls
        // below, and teardown still finishes.
        val isConnected = connectivityStateRepository.isConnectedFlow().firstOrNull()
        if (isConnected != false) {
            // A final playhead report is sent only when the session had fully started, not while
            // it was still loading on the client.
            if (terminalState is State.Started) {
                withContext(ioContext) {
                    sendTerminalPlayheadUpdate(terminalState)
                }
            }
            terminalState.playbackSessionOrNull?.let { playbackSession ->
                doEndPlaybackSession(getState, playbackSession)
            }
        }

        // Read after all suspensions; the state must still be Ending here.
        val endingState = getState()
        if (endingState !is State.Ending) {
            throw IllegalStateException("State should be ending after end playback session, was: $endingState")
        }
        // Records the ending asset's content id in the application cache under a fixed key, when
        // one exists.
        endingState.asset?.also { asset ->
            asset.contentId?.also { contentId ->
                applicationCache.put(":PLAYER-LAST-PLAYED-ASSET-ID", contentId)
            }
        }
        // The pre-teardown state goes to analytics. The next entry point and error come from the
        // latest Ending state, which a later request may have updated.
        handlePlaybackSessionEnded(getState, terminalState, endingState.nextEntryPoint, endingState.error)
    }

    /**
     * Analytics always hear of the end. Then a next entry point takes priority over an error, and
     * an error over a plain end. The Erred state takes its entry point and contexts from the
     * current state, and its session id and asset from the terminal state.
     */
    private fun handlePlaybackSessionEnded(
        getState: () -> State,
        terminalState: State,
        nextEntryPoint: PlayerEntryPoint?,
        error: PlaybackError?,
    ) {
        val prevState = getState()
        analyticsExecutor.playbackSessionEnded(terminalState, error)
        if (nextEntryPoint != null) {
            loadPlaybackSession(getState, nextEntryPoint)
        }
        else if (error != null) {
            val erredState = State.Erred(
                entryPoint = prevState.entryPoint,
                navigationContext = prevState.navigationContext,
                playerSettings = prevState.playerSettings,
                experimentationContext = prevState.experimentationContext,
                philoConnectSharedState = prevState.philoConnectSharedState,
                playbackError = error,
                playbackSessionId = terminalState.playbackSessionOrNull?.sessionId,
                asset = terminalState.currentAssetStateOrNull?.assetOrNull,
            )
            dispatch(PlayerStore.Msg.PlaybackSessionErred(erredState))
        }
        else if (prevState !is State.Ended) {
            // Skipped when already Ended, so no duplicate end message is dispatched.
            dispatch(PlayerStore.Msg.PlaybackEnded)
        }
    }

    /**
     * The targeting mode is read from the current entry point. Backend response errors are
     * swallowed so teardown always proceeds; other exceptions still propagate.
     */
    private suspend fun doEndPlaybackSession(getState: () -> State, playbackSession: PlaybackSession) {
        val prevState = getState()
        withContext(ioContext) {
            try {
                playbackSessionRepository.endPlaybackSession(playbackSession.sessionId, prevState.entryPoint.targetingMode)
            }
            catch (e: SimpleApolloResponseException) {
                /* ignored */
            }
        }
    }

    /**
     * Runs one immediate check, skipping the wait and the superseded check. It returns true when a
     * next check time results: either the check succeeded or it was put off because nothing is
     * playing or no asset is loaded. It returns false when ending, when there is no session, or
     * when the check produced no next time.
     */
    suspend fun checkPlaybackSessionNow(getState: () -> State, allowCheckWhenPaused: Boolean = false): Boolean {
        val nextCheckResult = checkPlaybackSessionAt(
            getState,
            currentCheck = ScheduledCheckPlaybackSession(
                checkAt = TimeHelper.now,
                pausedWhenScheduled = false,
            ),
            bypassDelay = true,
            allowCheckWhenPaused = allowCheckWhenPaused,
        )
        return nextCheckResult != null
    }

    /**
     * Autoplay data loads first. Then setup follows the targeting mode: a receiver runs both
     * receiver jobs and local playback. Remote timed metadata updates are used when the config
     * does not support ad break timed metadata, or when in sender mode.
     */
    private fun handlePlaybackSessionStarted(
        success: PlaybackSessionRepository.CreatePlaybackSessionResult.Success,
        getState: () -> State
    ) {
        loadAutoPlayData(success)

        val prevState = getState()
        when (val targetingMode = prevState.entryPoint.targetingMode) {
            is TargetingMode.Sender -> setupSenderMode(getState, targetingMode)
            is TargetingMode.Receiver -> {
                setupReceiverMode(getState, targetingMode)
                setupLocalPlayback(getState)
            }
            else -> setupLocalPlayback(getState)
        }
        if (!config.isAdBreakTimedMetadataSupported || prevState.isSenderMode) {
            remotePlayStateExecutor.startRemoteTimedMetadataUpdates(getState, success.playbackSession.metaManifestUrl)
        }
    }

    /**
     * All three run in the session scope and stop with it.
     */
    private fun setupLocalPlayback(getState: () -> State) {
        startCheckingPlaybackSession(getState)
        startRequestingPlayStateUpdates(getState)
        launchPeriodicDrmTokenRefresh(getState)
    }

    private fun setupSenderMode(getState: () -> State, targetingMode: TargetingMode.Sender) {
        playerSettingsExecutor.startMonitoringPlayerSettings(getState)
        remotePlayStateExecutor.startSenderBackgroundJobs(getState, targetingMode.targetPlayerId)
    }

    /**
     * Local settings are pushed to the remote side before monitoring starts, so monitoring begins
     * from matching values.
     */
    private fun setupReceiverMode(getState: () -> State, targetingMode: TargetingMode.Receiver) {
        playerSettingsExecutor.updateRemotePlayerSettingsFromState(getState)
        playerSettingsExecutor.startMonitoringPlayerSettings(getState)
        getPlayerControlExecutor().startReceiverBackgroundJobs(getState, targetingMode.selfPlayerId)
        launchPeriodicDrmTokenRefresh(getState)
    }

    /**
     * Runs in the session scope on the Default dispatcher. Failures are retried with the given
     * message, and each emitted set of thumbnails is dispatched.
     */
    fun startRequestingThumbnails(thumbnailManifestUrl: String) {
        launch {
            val flow = thumbnailsRepository.thumbnailsFlow(thumbnailManifestUrl).flowOn(Dispatchers.Default)
            flow.collectWithRetry(
                { "Thumbnail fetch failed with: $it" },
                FlowCollector { thumbnails ->
                    dispatch(PlayerStore.Msg.RemoteThumbnailsUpdated(thumbnails))
                },
            )
        }
    }

    fun startSendingPlayheadUpdates(getState: () -> State, reportingIntervalMs: Double) {
        // Fractional milliseconds are truncated, e.g. 1500.9 becomes 1500. The first report is
        // sent only after one full interval.
        val reportingInterval = reportingIntervalMs.toLong()
        launch {
            // Reports the playhead once per interval until the session scope is cancelled
            while (true) {
                delay(reportingInterval)
                playheadExecutor.sendPlayheadUpdate(getState())
            }
        }
    }

    private fun loadAutoPlayData(success: PlaybackSessionRepository.CreatePlaybackSessionResult.Success) {
        playbackSessionScope.launch {
            assetExecutor.loadAutoPlayData(success)
        }
    }

    private fun launchPeriodicDrmTokenRefresh(getState: () -> State) {
        refreshDrmTokenJob?.cancel()
        // Refresh runs only when the current session has a DRM provider; the loop receives its own
        // coroutine scope.
        val drmProvider = getState().playbackSessionOrNull?.drmProvider
        if (drmProvider != null) {
            refreshDrmTokenJob = playbackSessionScope.launch {
                periodicDrmTokenRefresh(this, drmProvider)
            }
        }
    }

    private fun startRequestingPlayStateUpdates(getState: () -> State) {
        playbackSessionScope.launch {
            remotePlayStateExecutor.requestPlayStateUpdates(getState)
        }
    }

    private fun startCheckingPlaybackSession(getState: () -> State) {
        // The first check is seeded from the session's nextCheckAt; each check returns the next
        // one until null.
        val playbackSession = getState().playbackSessionOrNull
        if (playbackSession != null) {
            playbackSessionScope.launch {
                // Keeps rescheduling checks until a check yields no next one
                var nextCheck: ScheduledCheckPlaybackSession? = ScheduledCheckPlaybackSession(
                    checkAt = playbackSession.nextCheckAt,
                    pausedWhenScheduled = false,
                )
                while (nextCheck != null) {
                    nextCheck = checkPlaybackSessionAt(getState, nextCheck)
                }
            }
        }
    }

    /**
     * Records the scheduled check in the store and waits until its time, clamped to the allowed
     * range. It then runs the backend check only if this check is still the latest scheduled one,
     * an asset is loaded, and playback is running or allowed while paused. Otherwise it returns a
     * deferred check. Example: a check due 30s ahead, within the clamp, waits 30s. If paused, it
     * returns a check at that time plus 30s with pausedWhenScheduled set.
     */
    internal suspend fun checkPlaybackSessionAt(
        getState: () -> State,
        currentCheck: ScheduledCheckPlaybackSession,
        bypassDelay: Boolean = false,
        allowCheckWhenPaused: Boolean = false,
    ): ScheduledCheckPlaybackSession? {
        if (getState().isEndingOrEnded) {
            return null
        }

        // The dispatch is made on the main context.
        withContext(mainContext) {
            dispatch(PlayerStore.Msg.CheckPlaybackSessionScheduled(currentCheck))
        }
        // Computed before waiting and reused as the step for putting off or falling back.
        val checkDelay = currentCheck.checkAt.toCheckPlaybackSessionDelay()

        if (!bypassDelay) {
            delay(checkDelay)
        }

        val prevState = getState()
        // When bypassing, the store's last scheduled check is not consulted; the check is compared
        // with itself.
        val latestCheck = if (!bypassDelay) prevState.lastScheduledCheckPlaybackSessionOrNull else currentCheck
        val asset = prevState.currentAssetStateOrNull?.assetOrNull
        // A different requestId means a newer check was scheduled meanwhile. This loop keeps going
        // with a later time instead of calling the backend.
        if (latestCheck?.requestId != currentCheck.requestId || asset == null || (!prevState.isPlaying && !allowCheckWhenPaused)) {
            return ScheduledCheckPlaybackSession(
                checkAt = (latestCheck?.checkAt ?: TimeHelper.now) + checkDelay,
                pausedWhenScheduled = !prevState.isPlaying,
            )
        }

        val playbackSession = prevState.playbackSessionOrNull ?: return null
        // Fallback next time if the backend call throws. It is null when bypassing, so a failed
        // immediate check schedules nothing.
        val syncedCheckDelay = if (!bypassDelay) (latestCheck!!.checkAt + checkDelay) else null
        return checkPlaybackSession(getState, syncedCheckDelay, playbackSession, asset)?.let { checkAt ->
            ScheduledCheckPlaybackSession(
                checkAt = checkAt,
                pausedWhenScheduled = false,
            )
        }
    }

    /**
     * The broadcast id is sent only for live assets. Response exceptions from the call or from
     * handling the outcome return the fallback time.
     */
    private suspend fun checkPlaybackSession(
        getState: () -> State,
        defaultNextCheckAt: Instant?,
        playbackSession: PlaybackSession,
        asset: Asset,
    ): Instant? {
        val checkResult = try {
            withContext(ioContext) {
                playbackSessionRepository.checkPlaybackSession(playbackSession.sessionId, if (asset.isLive) asset.broadcastId else null)
            }
        }
        catch (e: SimpleApolloResponseException) {
            return defaultNextCheckAt
        }

        return try {
            withContext(mainContext) {
                when (checkResult) {
                    is PlaybackSessionRepository.CheckPlaybackSessionResult.Success -> checkResult.nextCheckAt
                    is PlaybackSessionRepository.CheckPlaybackSessionResult.Error -> {
                        // An error result is acted on only while this session is still current;
                        // for a replaced session it returns null, ending that session's check
                        // loop.
                        if (getState().playbackSessionOrNull?.sessionId == playbackSession.sessionId) {
                            checkPlaybackSessionOutcome(checkResult, getState, playbackSession)
                        } else {
                            null
                        }
                    }
                }
            }
        }
        catch (e: SimpleApolloResponseException) {
            defaultNextCheckAt
        }
    }

    /**
     * An empty asset id gives an error result without any backend call. Create requests carry the
     * config's ad and manifest settings; join requests carry only the manifest type.
     */
    suspend fun joinOrCreatePlaybackSession(entryPoint: PlayerEntryPoint): PlaybackSessionRepository.CreatePlaybackSessionResult? {
        return when (entryPoint) {
            is PlayerEntryPoint.CreatePlaybackSession -> {
                if (entryPoint.assetId.isEmpty()) {
                    println("Received empty assetId: $entryPoint")
                    PlaybackSessionRepository.CreatePlaybackSessionResult.Error(createPlaybackSessionEmptyAssetIdError)
                }
                else {
                    playbackSessionRepository.createPlaybackSession(
                        entryPoint.assetId,
                        entryPoint.targetingMode,
                        entryPoint.tileGroupId,
                        config.idfa,
                        config.lat,
                        config.manifestType,
                        entryPoint.playheadSuggestionMs,
                        entryPoint.sessionContinuation)
                }
            }
            is PlayerEntryPoint.JoinPlaybackSession ->
                playbackSessionRepository.joinPlaybackSession(entryPoint.sharedPlaybackSessionId, entryPoint.targetingMode, config.manifestType)
            is PlayerEntryPoint.LoadingPlaybackSession, is PlayerEntryPoint.LoadingPlaybackSessionErred -> null
        }
    }

    /**
     * Work started here belongs to the current session scope and is cancelled when that session
     * ends; context is added to the scope's own.
     */
    fun launch(context: CoroutineContext = EmptyCoroutineContext, function: suspend () -> Unit): Job {
        return playbackSessionScope.launch(context) {
            function.invoke()
        }
    }

    /**
     * Runs on the outer scope, so the session scope being cancelled does not stop it. An error
     * tears the session down; success only calls onSuccess and dispatches no state.
     */
    fun rejoinExistingPlaybackSession(getState: () -> State, sharedPlaybackSessionId: String, onSuccess: () -> Unit) {
        rejoinSharedSessionJob?.cancel()
        rejoinSharedSessionJob = scope.launch {
            val result = withContext(ioContext) {
                playbackSessionRepository.joinPlaybackSession(
                    sharedPlaybackSessionId,
                    getState().entryPoint.targetingMode,
                    config.manifestType,
                )
            }

            when (result) {
                is PlaybackSessionRepository.CreatePlaybackSessionResult.Error -> playbackSessionErred(getState, result.error)
                is PlaybackSessionRepository.CreatePlaybackSessionResult.Success -> onSuccess()
            }
        }
    }
}

/**
 * Time until this instant, clamped to the configured bounds: a past instant gives a negative value
 * raised to the minimum, and one far ahead is lowered to the maximum.
 */
internal fun Instant.toCheckPlaybackSessionDelay(): Duration {
    return (this - TimeHelper.now).coerceIn(
        minimumValue = MIN_CHECK_PLAYBACK_SESSION_DELAY,
        maximumValue = MAX_CHECK_PLAYBACK_SESSION_DELAY,
    )
}

/**
 * A known asset starts in a loading state stamped with its validFrom; a missing asset gives the
 * unknown state with no broadcast time.
 */
private fun Asset?.toCurrentAsset(): CurrentAssetState {
    return if (this == null) {
        CurrentAssetStateUnknown(loadedForBroadcastAt = null)
    } else {
        CurrentAssetStateLoading(
            loadedForBroadcastAt = validFrom,
        )
    }
}

/**
 * First ClientLoading state after a session is created. The overlay request and scheduled check
 * start empty and ad beacons start not received. Ad breaks are already known from the session
 * result, and playback is requested to start once ready.
 */
internal fun CreatePlaybackSessionResult.Success.toState(
    entryPoint: PlayerEntryPoint,
    navigationContext: NavigationContext,
    playerSettings: PlayerSettings,
    experimentationContext: ExperimentationContext,
    philoConnectSharedState: PhiloConnectSharedState?,
    loadingAnalyticsTracker: LoadingAnalyticsTracker,
): State.ClientLoading {
    // The connect state is built from the entry point's targeting mode rather than carried over
    // from the previous state.
    return State.ClientLoading(
        currentAssetState = asset.toCurrentAsset(),
        entryPoint = entryPoint,
        navigationContext = navigationContext,
        playerSettings = playerSettings,
        experimentationContext = experimentationContext,
        philoConnectSharedState = philoConnectSharedState,
        overlayRequest = null,
        philoConnectState = toInitialPhiloConnectState(entryPoint),
        playbackSession = playbackSession,
        requestedPlayWhenReady = true,
        adBeacons = AdBeaconsNotReceived,
        adBreaks = AdBreaksReceived(adBreaks = initialAdBreaks),
        lastScheduledCheckPlaybackSession = null,
        remoteThumbnails = RemoteThumbnails(),
        clientLoadingAnalyticsTracker = ClientLoadingAnalyticsTracker(
            loadingAnalyticsTracker = loadingAnalyticsTracker,
        ),
    )
}

/**
 * Maps each targeting mode to its starting connect state, copying the player ids it carries.
 */
private fun toInitialPhiloConnectState(
    entryPoint: PlayerEntryPoint,
): PhiloConnectState = when (val targetingMode = entryPoint.targetingMode) {
    is LocalOnly -> {
        LocalOnlyState
    }
    is Receiver -> {
        ReceiverState(targetingMode.selfPlayerId)
    }
    is Sender -> {
        SenderState(
            selfPlayerId = targetingMode.selfPlayerId,
            targetPlayerId = targetingMode.targetPlayerId,
        )
    }
}

/**
 * True only for a LocalOnly session joining the shared session it is already playing.
 */
internal fun State.switchedFromLocalToReceiverMode(newEntryPoint: PlayerEntryPoint): Boolean {
    return entryPoint.targetingMode is LocalOnly &&
        newEntryPoint is PlayerEntryPoint.JoinPlaybackSession &&
        newEntryPoint.sharedPlaybackSessionId == playbackSessionOrNull?.sharedPlaybackSessionId
}
