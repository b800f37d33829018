/*
 * Turns playback-engine reports into player store updates while a session loads or plays locally.
 * Each engine state report is checked against the current store state and session. A valid report
 * either moves a ClientLoading session into Started or, once started, recomputes the current ad
 * break, watched ranges, seek state, ad beacons and auto-play window and dispatches them in one
 * UpdatePlaybackState. Follow-up work compares the states before and after that dispatch: seeks,
 * overlays, asset rollover, connectivity watching while buffering, and end of playback. Timed
 * metadata from HLS date ranges or Safari becomes ad breaks and beacons and passes through the
 * same session check before it is dispatched.
 */
package com.valsanor.clientcommon.player.store.executors

import com.valsanor.clientcommon.cache.ApplicationCache
import com.valsanor.clientcommon.connectivity.repository.ConnectivityStateRepository
import com.valsanor.clientcommon.player.AUTO_PLAY_OVERLAY_THRESHOLD
import com.valsanor.clientcommon.player.UNPAUSE_OVERLAY_TIMEOUT_DURATION
import com.valsanor.clientcommon.player.senderPlayStateUpdateFailed
import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.player.store.PlayerStore.AdBeacon
import com.valsanor.clientcommon.player.store.PlayerStore.AdBeacons
import com.valsanor.clientcommon.player.store.PlayerStore.AdBeacons.AdBeaconsNotReceived
import com.valsanor.clientcommon.player.store.PlayerStore.AdBeacons.AdBeaconsReceived
import com.valsanor.clientcommon.player.store.PlayerStore.AdBreak
import com.valsanor.clientcommon.player.store.PlayerStore.AdBreaks
import com.valsanor.clientcommon.player.store.PlayerStore.AdBreaks.AdBreaksNotReceived
import com.valsanor.clientcommon.player.store.PlayerStore.AdBreaks.AdBreaksReceived
import com.valsanor.clientcommon.player.store.PlayerStore.AutoPlayAssets
import com.valsanor.clientcommon.player.store.PlayerStore.CurrentAssetState.CurrentAssetStateLoaded
import com.valsanor.clientcommon.player.store.PlayerStore.CurrentAssetState.CurrentAssetStateLoading
import com.valsanor.clientcommon.player.store.PlayerStore.Msg.PlaybackStarted
import com.valsanor.clientcommon.player.store.PlayerStore.Msg.UpdateCurrentAsset
import com.valsanor.clientcommon.player.store.PlayerStore.Msg.UpdatePlaybackState
import com.valsanor.clientcommon.player.store.PlayerStore.Msg.UpdateTimedMetadata
import com.valsanor.clientcommon.player.store.PlayerStore.OverlayRequest
import com.valsanor.clientcommon.player.store.PlayerStore.PlaybackError
import com.valsanor.clientcommon.player.store.PlayerStore.PlaybackState
import com.valsanor.clientcommon.player.store.PlayerStore.PlaybackState.PlaybackStatus
import com.valsanor.clientcommon.player.store.PlayerStore.PlaybackState.PlaybackStatus.BUFFERING
import com.valsanor.clientcommon.player.store.PlayerStore.PlaybackStateTiming
import com.valsanor.clientcommon.player.store.PlayerStore.SeekCommitReason
import com.valsanor.clientcommon.player.store.PlayerStore.SeekData.ActivelySeeking
import com.valsanor.clientcommon.player.store.PlayerStore.State.ClientLoading
import com.valsanor.clientcommon.player.store.PlayerStore.State.Ended
import com.valsanor.clientcommon.player.store.PlayerStore.State.Ending
import com.valsanor.clientcommon.player.store.PlayerStore.State.Erred
import com.valsanor.clientcommon.player.store.PlayerStore.State.Initializing
import com.valsanor.clientcommon.player.store.PlayerStore.State.Loading
import com.valsanor.clientcommon.player.store.PlayerStore.State.Started
import com.valsanor.clientcommon.player.store.kextensions.endPositionMs
import com.valsanor.clientcommon.player.store.kextensions.fireEventBeacon
import com.valsanor.clientcommon.player.store.kextensions.adBeaconsOrNull
import com.valsanor.clientcommon.player.store.kextensions.assetOrNull
import com.valsanor.clientcommon.player.store.kextensions.playbackSessionOrNull
import com.valsanor.clientcommon.player.store.kextensions.senderStateOrNull
import com.valsanor.clientcommon.player.store.kextensions.handleEnteredEventRegion
import com.valsanor.clientcommon.player.store.kextensions.handleExitedEventRegion
import com.valsanor.clientcommon.player.store.kextensions.isSenderMode
import com.valsanor.clientcommon.player.store.kextensions.playbackSessionOrNull
import com.valsanor.clientcommon.player.store.kextensions.remainingTimeInAssetOrNull
import com.valsanor.clientcommon.player.store.kextensions.toNextAsset
import com.valsanor.clientcommon.shared.kextension.binarySearch
import com.valsanor.clientcommon.shared.util.TimeHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.Instant
import philo.player.PlayerConfig
import philo.player.engine.actions.PlayerEngineAction.HlsDateRangeMetadataUpdated
import philo.player.engine.actions.PlayerEngineAction.HlsDateRangeMetadataUpdated.MetadataGroup.MetadataItemType.VAST_CALLBACK_URL
import philo.player.engine.actions.PlayerEngineAction.PlaybackStateUpdate.PlaybackState.PlayerStatus
import philo.player.engine.actions.PlayerEngineAction.PlaybackStateUpdate.PlaybackState.PlayerStatus.READY
import philo.player.engine.actions.PlayerEngineAction.SafariTimedMetadataUpdated
import philo.player.events.PlayerEvent.ClientDispatchError
import philo.shared.AppConfig
import philo.shared.FormFactor
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToLong
import kotlin.time.Duration.Companion.milliseconds
import philo.player.engine.actions.PlayerEngineAction.PlaybackStateUpdate.PlaybackState as EnginePlaybackState

/**
 * Keeps no player state of its own beyond the connectivity job. Every public entry point takes a
 * GetState, so it reads the store as it is at the time of the call, including after its own
 * dispatches, and this class writes store state only through dispatch.
 */
class LocalPlayStateExecutor(
    internal val mainContext: CoroutineContext,
    private val ioContext: CoroutineContext,
    internal val clientCommonScope: CoroutineScope,
    private val assetExecutor: AssetExecutor,
    val playbackSessionExecutor: PlaybackSessionExecutor,
    private val playheadExecutor: PlayheadExecutor,
    internal val analyticsExecutor: AnalyticsExecutor,
    private val dispatch: Dispatch,
    private val publish: Publish,
    private val overlayExecutor: OverlayExecutor,
    internal val seekExecutor: SeekExecutor,
    internal val adBeaconExecutor: AdBeaconExecutor,
    private val remotePlayStateExecutor: RemotePlayStateExecutor,
    private val playerControlExecutor: PlayerControlExecutor,
    private val connectivityStateRepository: ConnectivityStateRepository,
    private val config: PlayerConfig,
    private val appConfig: AppConfig,
    internal val applicationCache: ApplicationCache
) {

    /**
     * Watcher started when playback enters buffering and cancelled when it leaves buffering; a
     * later start replaces the reference with the new job.
     */
    private var connectivityStateJob: Job? = null

    /**
     * A second error after the session has already erred or is ending is rejected with a published
     * ClientDispatchError. Otherwise the engine's last playback state is applied first, so
     * position and status reflect the moment of failure, and only then is the session marked
     * erred.
     */
    fun handlePlayerError(
        getState: GetState,
        error: PlaybackError,
        sessionId: String,
        playbackState: EnginePlaybackState
    ) {
        val currentState = getState()
        if (currentState is Erred || currentState is Ending) {
            publish(ClientDispatchError("Clients should only publish a single error event."))
            return
        }
        // Must run before playbackSessionErred, because once the state is Erred,
        // updatePlaybackState rejects every report.
        updatePlaybackState(getState, sessionId, playbackState)
        playbackSessionExecutor.playbackSessionErred(getState, error)
    }

    /**
     * Entry point for every engine state report. The checks run in order: the report's own values
     * first, then the store state, then the session id, and the first failing check wins. Example:
     * a report with durationMs 0 received in Loading is reported as a duration error, not a
     * loading-state error. A report in ClientLoading with a status other than READY passes the
     * checks but changes nothing locally.
     */
    fun updatePlaybackState(
        getState: GetState,
        sessionId: String,
        playbackState: EnginePlaybackState
    ) {
        val currentState = getState()
        val playerError: ClientDispatchError? = run {
            when {
                // Duration must be positive and position within 0..durationMs; a position equal to
                // the duration is accepted.
                playbackState.durationMs <= 0 ->
                    ClientDispatchError("received UpdatePlaybackState with duration <= 0 ($playbackState)")
                playbackState.positionMs < 0 ->
                    ClientDispatchError("received UpdatePlaybackState with position less than 0 ($playbackState)")
                playbackState.positionMs > playbackState.durationMs ->
                    ClientDispatchError("received UpdatePlaybackState with position after duration ($playbackState)")
                currentState is Erred ->
                    ClientDispatchError("received UpdatePlaybackState in error state ($playbackState)")
                currentState is Ended ->
                    ClientDispatchError("received UpdatePlaybackState in ended state ($playbackState)")
                currentState is Initializing ->
                    ClientDispatchError("received UpdatePlaybackState in initializing state ($playbackState)")
                currentState is Loading ->
                    ClientDispatchError("received UpdatePlaybackState in loading state ($playbackState)")
                currentState is Ending ->
                    ClientDispatchError("received UpdatePlaybackState in ending state ($playbackState)")
                // Only the two states that hold a playback session reach the session id
                // comparison, so a report from an earlier session is rejected even when its values
                // are valid.
                currentState is ClientLoading ->
                    if (sessionId != currentState.playbackSession.sessionId) {
                        ClientDispatchError(
                            "received UpdatePlaybackState with incorrect sessionId. current sessionId is" +
                                    " ${currentState.playbackSession.sessionId}, received: $sessionId"
                        )
                    } else {
                        null
                    }
                currentState is Started ->
                    if (sessionId != currentState.playbackSession.sessionId) {
                        ClientDispatchError(
                            "received UpdatePlaybackState with incorrect sessionId. current sessionId is" +
                                    " ${currentState.playbackSession.sessionId}, received: $sessionId"
                        )
                    } else {
                        null
                    }
                else -> null
            }
        }

        // An invalid report is never applied. In sender mode it also fails the playback session,
        // carrying the check's message as the error description; in every mode the error is
        // published.
        playerError?.let {
            if (currentState.isSenderMode) {
                playbackSessionExecutor.playbackSessionErred(
                    getState = getState,
                    error = senderPlayStateUpdateFailed.copy(description = it.message)
                )
            }
            publish(it)
            return
        }

        // ClientLoading needs READY to become Started, while Started accepts any status, including
        // STOPPED, which later ends playback.
        if (currentState is ClientLoading && playbackState.playerStatus == READY) {
            transitionToStarted(getState, currentState, playbackState)
        } else if (currentState is Started) {
            updatePlaybackStateDuringPlayback(getState, currentState, playbackState)
        }
        // Runs after any local transition so the remote state is derived from the updated store;
        // it also runs for valid ClientLoading reports that did not start playback.
        remotePlayStateExecutor.maybeUpdateRemotePlaybackState(getState)
    }

    /**
     * Builds the first local PlaybackState from the engine report and dispatches PlaybackStarted.
     * It then starts the per-session work that needs the Started state: analytics, thumbnails,
     * periodic playhead reporting and the optional ad-break skip.
     */
    private fun transitionToStarted(
        getState: GetState,
        clientLoading: ClientLoading,
        externalPlaybackState: EnginePlaybackState
    ) {
        val playbackSession = clientLoading.playbackSession
        val currentAssetState = clientLoading.currentAssetState
        val adBreaks = clientLoading.adBreaks

        val positionMs = externalPlaybackState.positionMs
        // Finds the ad break that contains the position, if ad breaks are known. The breaks must
        // be sorted by startPositionMs for the binary search to hold.
        val currentAdBreak = when (adBreaks) {
            is AdBreaksNotReceived -> null
            is AdBreaksReceived -> {
                val sortedAdBreaks = adBreaks.adBreaks
                // index of the last ad break starting at or before the position
                val index = if (sortedAdBreaks.isEmpty()) {
                    -1
                } else {
                    // A miss is decoded as -(insertion point) - 1, so -it - 2 is the insertion
                    // point minus one. Example: breaks starting at 0, 30000 and 90000 with
                    // position 45000 give insertion point 2 and a result of -3, and -(-3) - 2 = 1
                    // picks the break at 30000. A position before the first start gives -1, which
                    // getOrNull turns into null.
                    sortedAdBreaks.binarySearch(0, sortedAdBreaks.size) {
                        compareValues(it.startPositionMs, positionMs)
                    }.let { if (it >= 0) it else -it - 2 }
                }
                // The candidate counts only if the position has not passed its end; both ends are
                // inclusive.
                sortedAdBreaks.getOrNull(index)
                    ?.takeIf { positionMs in it.startPositionMs..it.endPositionMs }
            }
        }
        val asset = currentAssetState.assetOrNull
        // On a live timeline the engine position is shifted to the asset's start and clamped to
        // the asset's duration. Example: absoluteStartTimeMs 600000 and position 650000 give
        // 50000, and position 500000 gives 0. Static or missing offsets pass the position through
        // unchanged.
        val absolutePositionMs = when (val timelineOffset = asset?.timelineOffset) {
            is PlayerStore.Asset.TimelineOffset.LiveTimelineOffset ->
                (positionMs - timelineOffset.absoluteStartTimeMs).coerceIn(0.0, asset!!.durationMs)
            PlayerStore.Asset.TimelineOffset.StaticTimelineOffset, null -> positionMs
        }

        val playbackStateUpdate = PlaybackState(
            positionMs = externalPlaybackState.positionMs,
            durationMs = externalPlaybackState.durationMs,
            playbackStatus = when (externalPlaybackState.playerStatus) {
                PlayerStatus.STOPPED -> PlaybackStatus.STOPPED
                PlayerStatus.READY -> PlaybackStatus.READY
                PlayerStatus.BUFFERING -> PlaybackStatus.BUFFERING
                // An engine error is stored as STOPPED in the local status.
                PlayerStatus.ERRORED -> PlaybackStatus.STOPPED
            },
            currentAdBreak = currentAdBreak,
            relativePositionMs = absolutePositionMs,
            seekableStartTimeMs = externalPlaybackState.toSeekableStartTime(playbackSession),
            currentPlayWhenReady = externalPlaybackState.playWhenReady,
            selectedTotalBitrate = externalPlaybackState.selectedTotalBitrate
        )

        // Both timestamps start at the engine's measurement time. The auto-play window is true
        // only when the remaining time is known and below AUTO_PLAY_OVERLAY_THRESHOLD.
        dispatch(
            PlaybackStarted(
                playbackState = playbackStateUpdate,
                playbackStateTiming = PlaybackStateTiming(
                    lastUpdatedAtMs = externalPlaybackState.measuredAtTimeMs,
                    playbackStatusChangedAtMs = externalPlaybackState.measuredAtTimeMs
                ),
                inAutoPlayWindow = clientLoading
                    .remainingTimeInAssetOrNull(playbackStateUpdate)
                    ?.let { it < AUTO_PLAY_OVERLAY_THRESHOLD }
                    ?: false
            )
        )
        // The cast assumes the dispatch above has already reduced the store into Started;
        // everything below works from that new state.
        val started = getState() as Started
        analyticsExecutor.playbackSessionStarted(
            started = started,
            clientLoadingAnalyticsTracker = clientLoading.clientLoadingAnalyticsTracker
        )
        if (config.areSeekStepThumbnailsSupported) {
            playbackSessionExecutor.startRequestingThumbnails(
                thumbnailManifestUrl = clientLoading.playbackSession.thumbnailManifestUrl
            )
        }

        // Playhead reports are sent at the session's own reporting interval.
        playbackSessionExecutor.startSendingPlayheadUpdates(
            getState,
            clientLoading.playbackSession.reportingIntervalMs
        )

        maybeSeekPastCurrentAdBreak(started = started, getState = getState)
    }

    /**
     * Only sessions in the skip-ad-break-on-start treatment get the seek. It runs in a new
     * coroutine on clientCommonScope, so this method returns before the seek happens. The helper
     * gets both the Started snapshot and the GetState for the live store.
     */
    private fun maybeSeekPastCurrentAdBreak(started: Started, getState: GetState) {
        if (started.experimentationContext.inSkipAdBreakOnStartTreatment) {
            clientCommonScope.launch {
                seekPastCurrentAdBreakIfNeeded(
                    playerState = started,
                    executor = this@LocalPlayStateExecutor,
                    getState = getState
                )
            }
        }
    }

    /**
     * Per-report update for a started session. Everything derived from the report goes into one
     * UpdatePlaybackState that is dispatched once. The follow-up actions then compare the Started
     * snapshot taken before the dispatch with the dispatched values to detect pause, resume,
     * rollover, seek completion and changes into or out of buffering.
     */
    private fun updatePlaybackStateDuringPlayback(
        getState: GetState,
        started: Started,
        externalPlaybackState: EnginePlaybackState
    ) {
        val playbackSession = started.playbackSession
        val currentAssetState = started.currentAssetState
        val adBreaks = started.adBreaks

        val externalPositionMs = externalPlaybackState.positionMs
        // Same ad break lookup as at start, made against the current position.
        val currentAdBreak = when (adBreaks) {
            is AdBreaksNotReceived -> null
            is AdBreaksReceived -> {
                val sortedAdBreaks = adBreaks.adBreaks
                // index of the last ad break starting at or before the position
                val index = if (sortedAdBreaks.isEmpty()) {
                    -1
                } else {
                    sortedAdBreaks.binarySearch(0, sortedAdBreaks.size) {
                        compareValues(it.startPositionMs, externalPositionMs)
                    }.let { if (it >= 0) it else -it - 2 }
                }
                sortedAdBreaks.getOrNull(index)
                    ?.takeIf { externalPositionMs in it.startPositionMs..it.endPositionMs }
            }
        }
        val asset = currentAssetState.assetOrNull
        val absolutePositionMs = when (val timelineOffset = asset?.timelineOffset) {
            is PlayerStore.Asset.TimelineOffset.LiveTimelineOffset ->
                (externalPositionMs - timelineOffset.absoluteStartTimeMs).coerceIn(0.0, asset!!.durationMs)
            PlayerStore.Asset.TimelineOffset.StaticTimelineOffset, null -> externalPositionMs
        }

        val playbackState = PlaybackState(
            positionMs = externalPlaybackState.positionMs,
            durationMs = externalPlaybackState.durationMs,
            playbackStatus = when (externalPlaybackState.playerStatus) {
                PlayerStatus.STOPPED -> PlaybackStatus.STOPPED
                PlayerStatus.READY -> PlaybackStatus.READY
                PlayerStatus.BUFFERING -> PlaybackStatus.BUFFERING
                PlayerStatus.ERRORED -> PlaybackStatus.STOPPED
            },
            currentAdBreak = currentAdBreak,
            relativePositionMs = absolutePositionMs,
            seekableStartTimeMs = externalPlaybackState.toSeekableStartTime(playbackSession),
            currentPlayWhenReady = externalPlaybackState.playWhenReady,
            selectedTotalBitrate = externalPlaybackState.selectedTotalBitrate
        )

        // Compared with the last dispatched state, not with the engine's previous report.
        val timing = toPlaybackStateTiming(
            newState = playbackState,
            timeReceivedAtMs = externalPlaybackState.measuredAtTimeMs,
            lastState = started.playbackState,
            lastTiming = started.playbackStateTiming
        )

        // update the watched range
        var newCurrentAssetState = currentAssetState
        // Watched time is recorded only while actually playing: play-when-ready set, status READY
        // and the asset loaded. Paused, buffering or loading updates keep the ranges and the asset
        // state as they are.
        if (playbackState.currentPlayWhenReady &&
            playbackState.playbackStatus == PlaybackStatus.READY &&
            currentAssetState is CurrentAssetStateLoaded
        ) {
            var watchedRanges = currentAssetState.watchedRanges
            val positionMs = playbackState.positionMs
            // While a seek is pending the position may still be the old one or in transit, so
            // ranges are left untouched until the seek completes.
            if (started.pendingSeek == null) {
                val currentWatchedRange = watchedRanges.currentWatchedRange
                // The open range only grows forward. A position before its start, as after a
                // backward jump, opens a new zero-length range at that position.
                val range = if (currentWatchedRange != null && positionMs >= currentWatchedRange.positionStartMs) {
                    currentWatchedRange.copy(positionEndMs = positionMs)
                } else {
                    PlayerStore.WatchedRange(positionMs, positionMs)
                }
                // merge overlapping ranges after sorting them
                val allRanges = watchedRanges.allWatchedRanges + roundRange(range)
                val mergedRanges = arrayOfNulls<PlayerStore.WatchedRange>(allRanges.size)
                if (allRanges.isNotEmpty()) {
                    allRanges.sort()
                    var mergedStartMs = allRanges[0].positionStartMs
                    var mergedEndMs = allRanges[0].positionEndMs
                    var mergedCount = 0
                    // Sweeps the ranges sorted by start: a range that starts after the running end
                    // closes the current merge, otherwise it can only push the end further.
                    // Touching ranges such as [0,10000] and [10000,15000] merge. Example:
                    // [0,10000], [20000,30000] and the new [9000,21000] sort to [0,10000],
                    // [9000,21000], [20000,30000] and merge into the single [0,30000].
                    for (watchedRange in allRanges) {
                        if (watchedRange.positionStartMs > mergedEndMs) {
                            mergedRanges[mergedCount] = PlayerStore.WatchedRange(mergedStartMs, mergedEndMs)
                            mergedCount++
                            mergedStartMs = watchedRange.positionStartMs
                            mergedEndMs = watchedRange.positionEndMs
                        } else if (watchedRange.positionEndMs > mergedEndMs) {
                            mergedEndMs = watchedRange.positionEndMs
                        }
                    }
                    // The last open merge is written after the loop. Unused slots stay null and
                    // are dropped when the new WatchedRanges is built.
                    mergedRanges[mergedCount] = PlayerStore.WatchedRange(mergedStartMs, mergedEndMs)
                }
                watchedRanges = PlayerStore.WatchedRanges(mergedRanges.filterNotNull().toTypedArray(), range)
            }
            // For live content the engine position is compared with the asset's absolute bounds,
            // inclusive at both ends. Leaving them puts the asset state into Loading for the UTC
            // time of the position, and the rollover handling after the dispatch picks that up.
            newCurrentAssetState = when (val timelineOffset = currentAssetState.asset.timelineOffset) {
                is PlayerStore.Asset.TimelineOffset.StaticTimelineOffset ->
                    currentAssetState.copy(watchedRanges = watchedRanges)
                is PlayerStore.Asset.TimelineOffset.LiveTimelineOffset ->
                    if (playbackState.positionMs in
                        timelineOffset.absoluteStartTimeMs..timelineOffset.absoluteEndTimeMs
                    ) {
                        currentAssetState.copy(watchedRanges = watchedRanges)
                    } else {
                        // the position left the current asset, load the asset airing at that time
                        CurrentAssetStateLoading(
                            absolutePositionMsToUtcTime(playbackState.positionMs, timelineOffset)
                        )
                    }
            }
        }

        // A seek request waits for a position. It is dropped once the position passes
        // seekWhenReachPositionMs while no seek is pending, and dropping it here is what triggers
        // the AD_BREAK_COMPLETED seek after the dispatch.
        val seekRequest = started.seekRequest?.takeUnless {
            started.pendingSeek == null && playbackState.positionMs > it.seekWhenReachPositionMs
        }

        // Decides whether the pending seek has completed and is cleared; in neither mode does an
        // update with status BUFFERING clear it.
        val pendingSeek = started.pendingSeek?.takeUnless {
            // In sender mode completion is judged from the request bookkeeping, not from the
            // position. The seek is done when no sender state exists, or when no request is
            // pending and the last sent version is not ahead of the current one.
            if (started.isSenderMode) {
                val senderModeState = started.senderStateOrNull
                playbackState.playbackStatus != BUFFERING &&
                        (senderModeState == null || (!senderModeState.isRequestPending &&
                                senderModeState.lastSentRequestVersion <= senderModeState.currentRequestVersion))
            } else {
                if (playbackState.playbackStatus == BUFFERING) {
                    false
                } else {
                    // Locally the seek is done when the position lands within 5000 ms on either
                    // side of the target. Example: with target 60000, position 57000 clears it and
                    // position 54000 keeps it pending.
                    val targetWindowStart = it.targetPositionMs - 5000
                    val targetWindowEnd = it.targetPositionMs + 5000
                    val currentPosition = playbackState.positionMs
                    val hasReachedTheTarget = (targetWindowStart <= currentPosition) &&
                            (currentPosition <= targetWindowEnd)
                    hasReachedTheTarget
                }
            }
        }

        val seekData = toSeekData(
            playbackState = playbackState,
            started = started,
            currentAssetState = newCurrentAssetState
        )

        // Analytics are advanced from the state before this update.
        val analyticsTracker = analyticsExecutor.updateAnalyticsDuringPlayback(started)

        // Two ad beacon implementations are chosen by experiment. Outside the ad beacon logic
        // treatment, beacons are tracked by region location and handled on entering and leaving.
        // Inside it, beacons are fired by scanning the end positions passed since the last handled
        // position. Both read the store again rather than the started snapshot.
        val adBeacons: AdBeacons =
            if (!getState().experimentationContext.inAdBeaconLogicTreatment) run {
                val startedState = getState() as? Started

                val adBeaconsExistingWithBeforePlayback = startedState?.adBeacons
                // Without received beacons or a Started state, the existing value, or
                // AdBeaconsNotReceived, is returned unchanged.
                if (adBeaconsExistingWithBeforePlayback !is AdBeaconsReceived || startedState == null) {
                    return@run adBeaconsExistingWithBeforePlayback
                        ?: AdBeaconsNotReceived
                }

                // Beacons advance only while actually playing; otherwise they stay as they were,
                // including lastHandledPosition.
                if (!playbackState.currentPlayWhenReady
                    || playbackState.playbackStatus != PlaybackStatus.READY) {
                    return@run adBeaconsExistingWithBeforePlayback
                }
                val currentStartedState = startedState
                // for live content, clear older ad beacons if they exist
                val currentAdBeacons = if (!currentStartedState.playbackSession.isLive) {
                    currentStartedState.adBeacons
                } else {
                    when (val actualCurrentAdBeacons = currentStartedState.adBeacons) {
                        AdBeaconsNotReceived -> actualCurrentAdBeacons
                        is AdBeaconsReceived -> {
                            val beaconsToLeave = actualCurrentAdBeacons.adBeacons.filter {
                                it.positionMs >= playbackState.seekableStartTimeMs
                            }.toTypedArray()
                            actualCurrentAdBeacons.copy(
                                adBeacons = beaconsToLeave,
                                maxBeaconDuration = if (beaconsToLeave.isEmpty()) {
                                    0.0
                                } else {
                                    beaconsToLeave.maxOf { it.durationMs }
                                }
                            )
                        }
                    }
                }

                if (currentAdBeacons !is AdBeaconsReceived) {
                    AdBeaconsNotReceived
                } else {

                    val now = TimeHelper.now

                    // Only beacons within a window around the position are re-evaluated, with a
                    // margin of at least a minute or twice the longest beacon. Example:
                    // maxBeaconDuration 45000 gives a margin of 90000, so at position 300000
                    // beacons overlapping 210000..390000 are checked and the rest are returned as
                    // they are.
                    val marginMs = maxOf(60_000.0, 2 * currentAdBeacons.maxBeaconDuration)

                    val candidateRange: ClosedRange<Double> = (playbackState.positionMs - marginMs)..(playbackState.positionMs + marginMs)
                    // lastHandledPosition and its wall-clock time are recorded on every playing
                    // update, even when no beacon changes.
                    currentAdBeacons.copy(
                        lastHandledPosition = playbackState.positionMs,
                        lastPositionHandledTime = now.toEpochMilliseconds().toDouble(),
                        adBeacons  = currentAdBeacons.adBeacons.map { beacon ->
                            if (beacon.endPositionMs < candidateRange.start ||
                                beacon.positionMs > candidateRange.endInclusive
                            ) {
                                return@map beacon
                            }
                            val previousLocation = beacon.regionLocation

                            // A beacon is FUTURE if it starts after the position, PAST if it ended
                            // at or before it, and otherwise INSIDE. UNKNOWN never results here,
                            // so new beacons are classified on their first pass through the
                            // window.
                            val locationToUpdate =
                                when {
                                    beacon.positionMs > playbackState.positionMs -> AdBeacon.RegionLocation.FUTURE
                                    beacon.endPositionMs <= playbackState.positionMs -> AdBeacon.RegionLocation.PAST
                                    else -> AdBeacon.RegionLocation.INSIDE
                                }

                            val adBeacon = if (locationToUpdate != previousLocation) {
                                beacon.copy(regionLocation = locationToUpdate)
                            } else {
                                beacon
                            }

                            // A jump from FUTURE straight to PAST, as after a seek or a long gap
                            // between updates, skipped the region entirely. It is handled as an
                            // entry followed by an exit so both handlers see the region.
                            if (previousLocation == AdBeacon.RegionLocation.FUTURE && locationToUpdate == AdBeacon.RegionLocation.PAST) {

                                return@map handleExitedEventRegion(
                                    handleEnteredEventRegion(
                                        adBeacon,
                                        playbackState.positionMs,
                                        false
                                    ),
                                    currentStartedState,
                                    playbackState.positionMs,
                                    currentAdBeacons.lastHandledPosition
                                )
                            }
                            // Location unchanged, so nothing is handled.
                            if (previousLocation == locationToUpdate) {
                                return@map adBeacon
                            }
                            // Any move into INSIDE runs the entry handler, and leaving INSIDE runs
                            // the exit handler. Other changes, such as UNKNOWN to PAST or PAST to
                            // FUTURE after a backward seek, only update the stored location.
                            if (locationToUpdate == AdBeacon.RegionLocation.INSIDE) {
                                handleEnteredEventRegion(
                                    adBeacon,
                                    playbackState.positionMs,
                                    false
                                )
                            } else if (previousLocation == AdBeacon.RegionLocation.INSIDE) {
                                handleExitedEventRegion(
                                    adBeacon,
                                    currentStartedState,
                                    playbackState.positionMs,
                                    currentAdBeacons.lastHandledPosition
                                )
                            } else {
                                adBeacon
                            }
                        }.toTypedArray()
                    )
                }
            } else run {
                // Treatment branch: the same preconditions as in the other branch are checked
                // together.
                val currentStartedState = getState() as? Started
                val existingAdBeacons = currentStartedState?.adBeacons
                if (existingAdBeacons !is AdBeaconsReceived ||
                    currentStartedState == null ||
                    !playbackState.currentPlayWhenReady ||
                    playbackState.playbackStatus != PlaybackStatus.READY) {

                    return@run existingAdBeacons ?: AdBeaconsNotReceived
                }
                // for live content, clear older ad beacons if they exist
                val currentAdBeacons = if (!currentStartedState.playbackSession.isLive) {
                    currentStartedState.adBeacons
                } else {
                    when (val actualCurrentAdBeacons = currentStartedState.adBeacons) {
                        AdBeaconsNotReceived -> actualCurrentAdBeacons
                        is AdBeaconsReceived -> {
                            val beaconsToLeave = actualCurrentAdBeacons.adBeacons.filter {
                                it.positionMs >= playbackState.seekableStartTimeMs
                            }.toTypedArray()
                            actualCurrentAdBeacons.copy(
                                adBeacons = beaconsToLeave,
                                maxBeaconDuration = if (beaconsToLeave.isEmpty()) {
                                    0.0
                                } else {
                                    beaconsToLeave.maxOf { it.durationMs }
                                }
                            )
                        }
                    }
                }

                if (currentAdBeacons !is AdBeaconsReceived) {
                    return@run AdBeaconsNotReceived
                }

                // The scan starts from the last handled position only if it lies within the 2000
                // ms before the current position; after a jump it starts at the current position,
                // so beacons that were skipped over are not fired. A null lastHandledPosition
                // counts as 0.0. Example: previous 118500 and current 120000 start the scan at
                // 118500, while previous 100000 starts it at 120000.
                val previousPosition = existingAdBeacons.lastHandledPosition ?: 0.0
                val currentPosition =  playbackState.positionMs
                val startPosition = if (currentPosition - 2000 <= previousPosition && previousPosition <= currentPosition) {
                    previousPosition
                } else {
                    currentPosition
                }.coerceAtLeast(0.0)

                val beaconArray = currentAdBeacons.adBeacons
                var firstIndex: Int? = null
                if (beaconArray.isNotEmpty()) {
                    // Finds the first beacon whose end is at or after startPosition. An exact hit
                    // is used directly and a miss is decoded to its insertion point. An insertion
                    // point past the last beacon leaves firstIndex null, so nothing fires.
                    val searchIndex = beaconArray.binarySearch(0, beaconArray.size) {
                        compareValues(it.endPositionMs, startPosition)
                    }
                    firstIndex = if (searchIndex >= 0) searchIndex else null
                    val insertionIndex = -searchIndex - 1
                    if (insertionIndex >= 0 && insertionIndex < beaconArray.size) {
                        firstIndex = insertionIndex
                    }
                    if (firstIndex != null) {
                        val originalEndPosition = beaconArray[firstIndex].endPositionMs

                        // Traverse backwards to find the first item with the same end position
                        var earliestIndex: Int = firstIndex
                        while (earliestIndex > 0 &&
                            beaconArray[earliestIndex - 1].endPositionMs == originalEndPosition
                        ) {
                            earliestIndex--
                        }
                        firstIndex = earliestIndex
                    }
                }

                // Fires beacons in array order from the first index while their end is before the
                // current position. Example: ends 100000, 119000 and 125000 with start 118500 and
                // current 120000 land on 119000, which fires, and the scan stops at 125000. A
                // beacon ending exactly at the current position waits for the next update.
                if (firstIndex != null && firstIndex >= 0) {
                    var i: Int = firstIndex
                    while (i < currentAdBeacons.adBeacons.size && currentAdBeacons.adBeacons[i].endPositionMs < currentPosition) {
                        fireEventBeacon(currentAdBeacons.adBeacons[i], currentStartedState, analyticsExecutor)
                        i++
                    }
                }

                // Only lastHandledPosition changes in this branch; region locations are not used.
                currentAdBeacons.copy(
                    lastHandledPosition = currentPosition
                )
            }

        // Derived from this update's playback state and dispatched as inAutoPlayWindow; after the
        // dispatch it is compared with the snapshot so the auto-play overlay is shown once, on
        // entry.
        val isRequestOverlay = started
            .remainingTimeInAssetOrNull(playbackState)
            ?.let { it < AUTO_PLAY_OVERLAY_THRESHOLD }
            ?: false

        val updatePlaybackState = UpdatePlaybackState(
            currentAssetState = newCurrentAssetState,
            playbackState = playbackState,
            playbackStateTiming = timing,
            adBeacons = adBeacons,
            seekRequest = seekRequest,
            pendingSeek = pendingSeek,
            seekData = seekData,
            analyticsTracker = analyticsTracker,
            inAutoPlayWindow = isRequestOverlay
        )
        // Everything below compares the started snapshot from before this dispatch with the values
        // just dispatched, and reads getState() again where the dispatched result matters.
        dispatch(updatePlaybackState)

        // If the asset rolled, handle that now
        if (started.currentAssetState is CurrentAssetStateLoaded &&
            updatePlaybackState.currentAssetState is CurrentAssetStateLoading
        ) {
            // A loaded asset turning into a Loading one means the live position left the asset's
            // bounds in this update.
            handleAssetRollover(
                getState = getState,
                oldState = started,
                broadcastAt = (updatePlaybackState.currentAssetState as CurrentAssetStateLoading)
                    .loadedForBroadcastAt
            )
        }
        // The seek request was dropped in this update because the position passed its trigger
        // point, so its seek-to position is now applied with ad skipping allowed. Sender mode does
        // not seek locally.
        if (started.seekRequest != null && updatePlaybackState.seekRequest == null &&
            !started.isSenderMode
        ) {
            started.seekRequest?.let {
                seekExecutor.seekToPosition(
                    getState = getState,
                    positionMs = it.seekToPositionMs,
                    seekCommitReason = SeekCommitReason.AD_BREAK_COMPLETED,
                    allowSkipAds = true
                )
            }
        }
        // The pending seek completed in this update. TV clears all overlays, while other form
        // factors show the controls with a forced timeout.
        if (started.pendingSeek != null && updatePlaybackState.pendingSeek == null) {
            when (appConfig.formFactor) {
                FormFactor.TV -> {
                    overlayExecutor.clearAllOverlays(getState)
                }
                else -> {
                    overlayExecutor.launchOverlayWithTimeout(
                        getState = getState,
                        overlay = OverlayRequest.Controls.DEFAULT,
                        forceTimeout = true,
                        timeout = UNPAUSE_OVERLAY_TIMEOUT_DURATION
                    )
                }
            }
            // Ends the open watched range so the next playing update starts a new one at the
            // landing position. Without this, a forward seek would extend the old range across the
            // skipped span, because a range grows whenever the position is at or after its start.
            closeCurrentWatchedRange(getState)
        }
        // Seek to live if too far behind (behind start buffer)
        if (started.playbackSession.isLive) {
            // A live position older than the seekable start has fallen out of the back buffer;
            // durationMs is used as the live edge target.
            if (playbackState.positionMs < playbackState.seekableStartTimeMs) {
                seekExecutor.seekToPosition(
                    getState = getState,
                    positionMs = playbackState.durationMs, // to live edge
                    seekCommitReason = SeekCommitReason.SYSTEM_BEHIND_BACK_BUFFER,
                    allowSkipAds = true
                )
            }
        }
        when {
            // Only the first matching branch runs. A pause takes precedence over entering the
            // auto-play window, which takes precedence over a resume. The last branch clears the
            // auto-play overlay whenever the fresh state is not in the window.
            started.playbackState.currentPlayWhenReady &&
                    !updatePlaybackState.playbackState.currentPlayWhenReady &&
                    !started.isSenderMode -> {
                // Paused: replace info and config overlays with the controls
                overlayExecutor.clearOverlay(OverlayRequest.Info)
                overlayExecutor.clearOverlay(OverlayRequest.Config)
                overlayExecutor.launchOverlay(
                    overlay = OverlayRequest.Controls.DEFAULT
                )
            }
            // Entering the auto-play window requires the fresh state to be in it and the snapshot
            // not to be, for a loaded non-live asset that has a next asset and outside sender
            // mode. This shows the overlay once on entry, not on every update inside the window.
            getState().let {
                if (it is Started && it.currentAssetState is CurrentAssetStateLoaded &&
                    !it.playbackSession.isLive && !it.isSenderMode
                ) {
                    it.toNextAsset() != null &&
                            it.inAutoPlayWindow &&
                            !started.inAutoPlayWindow
                } else {
                    false
                }
            } -> {
                overlayExecutor.launchOverlay(
                    overlay = OverlayRequest.AutoPlay
                )
            }
            // On resume, TV clears all overlays. Other form factors re-show the controls with a
            // timeout only if controls were already the requested overlay.
            !started.playbackState.currentPlayWhenReady &&
                    updatePlaybackState.playbackState.currentPlayWhenReady -> {
                // Resumed playback
                when (appConfig.formFactor) {
                    FormFactor.TV -> {
                        overlayExecutor.clearAllOverlays(getState)
                    }

                    else -> {
                        if (started.overlayRequest is OverlayRequest.Controls) {
                            overlayExecutor.launchOverlayWithTimeout(
                                getState = getState,
                                overlay = OverlayRequest.Controls.DEFAULT,
                                forceTimeout = true,
                                timeout = UNPAUSE_OVERLAY_TIMEOUT_DURATION
                            )
                        }
                    }
                }

                // An active seek mode is left on resume unless the seek bar is hovered.
                if (started.seekData is ActivelySeeking &&
                    !started.navigationContext.isSeekBarHovered) {
                    seekExecutor.clearSeekMode(getState)
                }
            }
            else -> {
                val newState = getState()
                if ((newState as? Started)?.inAutoPlayWindow != true) {
                    overlayExecutor.clearOverlay(OverlayRequest.AutoPlay)
                }
            }
        }
        // Entering buffering starts the connectivity watcher and leaving it cancels the watcher;
        // updates that stay buffering, or stay out of buffering, leave it alone.
        if (started.playbackState.playbackStatus != BUFFERING &&
            updatePlaybackState.playbackState.playbackStatus == BUFFERING
        ) {
            // starting to buffer, require active internet
            startMonitoringConnectivity(getState)
        } else if (started.playbackState.playbackStatus == BUFFERING &&
            updatePlaybackState.playbackState.playbackStatus != BUFFERING
        ) {
            // done buffering, don't need internet anymore
            stopMonitoringConnectivity()
        }
        // Only the engine's STOPPED status ends playback; ERRORED, although also stored as
        // STOPPED, does not reach here. This runs last, after the final state has been dispatched.
        if (externalPlaybackState.playerStatus == PlayerStatus.STOPPED) {
            handlePlaybackEnd(getState, started)
        }
    }

    /**
     * Dispatches the loaded asset with no open watched range while keeping the finished ranges.
     * Does nothing unless the store is Started with a loaded asset.
     */
    private fun closeCurrentWatchedRange(getState: GetState) {
        (getState() as? Started)?.let { started ->
            started.currentAssetState.let { currentAsset ->
                if (currentAsset is CurrentAssetStateLoaded) {
                    dispatch(
                        UpdateCurrentAsset(
                            currentAssetState = currentAsset.copy(
                                watchedRanges = (currentAsset.watchedRanges.copy(
                                    currentWatchedRange = null
                                ))
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Sender mode only stops local playback. Otherwise the next asset plays if there is one,
     * except when the loaded asset's auto-play assets are the live kind, where nothing happens
     * here. With no next asset, all playback stops.
     */
    private fun handlePlaybackEnd(getState: GetState, started: Started) {
        if (started.isSenderMode) {
            playbackSessionExecutor.stopLocalPlayback(getState = getState)
        } else {
            val autoPlayAsset = started.toNextAsset()
            if (autoPlayAsset != null) {
                if ((started.currentAssetState as? CurrentAssetStateLoaded)
                        ?.autoPlayAssets !is AutoPlayAssets.LiveAutoPlayAssets) {

                    playerControlExecutor.playAutoPlayAsset(
                        getState = getState,
                        asset = autoPlayAsset
                    )
                }
            } else {
                println("playback ended, stopping.")
                playbackSessionExecutor.stopAllPlayback(getState)
            }
        }
    }

    /**
     * The steps run in order inside one coroutine. The old asset's last playhead is sent from the
     * old snapshot before the asset is replaced, then the current asset is requested for the old
     * asset's channel at broadcastAt. Only after that does a separate coroutine send a playhead
     * for the state at that time. With no old asset, the coroutine ends before loading anything.
     */
    private fun handleAssetRollover(getState: GetState, oldState: Started, broadcastAt: Instant) {
        playbackSessionExecutor.launch {
            playheadExecutor.sendPlayheadUpdate(oldState)

            val assetDetails = oldState.currentAssetState.assetOrNull ?: return@launch
            assetExecutor.updateCurrentAsset(
                channelId = assetDetails.channelId,
                broadcastAt = broadcastAt,
                availabilityStartTime = oldState.playbackSession.availabilityStartTime
            )
            playbackSessionExecutor.launch {
                playheadExecutor.sendPlayheadUpdate(getState())
            }
        }
    }

    /**
     * Shared sink for timed metadata from every source. Metadata for another session, or arriving
     * when no session exists, is rejected with a published error. Ad breaks reported as not
     * received keep the breaks already held, so a source that carries only beacons cannot erase
     * them. The result is dispatched only in ClientLoading or Started; in other states it is
     * computed and dropped.
     */
    fun updateTimedMetadata(
        getState: GetState,
        adBreaks: AdBreaks,
        incomingAdBeacons: Array<AdBeacon>,
        sessionId: String
    ) {
        val currentState = getState()
        val currentSession = currentState.playbackSessionOrNull
        if (sessionId != currentSession?.sessionId) {
            publish(
                ClientDispatchError(
                    "Received timed metadata for incorrect sessionId: $sessionId"
                )
            )
            return
        }
        val correctedAdBreaks =
            if (adBreaks is AdBreaksNotReceived) {
                when (currentState) {
                    is ClientLoading -> currentState.adBreaks
                    is Started -> currentState.adBreaks
                    else -> AdBreaksNotReceived
                }
            } else {
                adBreaks
            }

        val currentAdBeacons = currentState.adBeaconsOrNull
        // Held beacons are merged with the incoming ones by id. Without held beacons, incoming
        // ones are sorted by position and start with no handled position, while an empty incoming
        // set stays not received. A null from adBeaconsOrNull also gives not received.
        val mergedAdBeacons = when (currentAdBeacons) {
            is AdBeaconsReceived -> mergeAdBeacons(
                currentAdBeacons,
                incomingAdBeacons
            )
            is AdBeaconsNotReceived ->
                if (incomingAdBeacons.isEmpty()) {
                    AdBeaconsNotReceived
                } else {
                    incomingAdBeacons
                        .sortedWith(compareBy { it.positionMs }).toTypedArray()
                        .let { sortedAdBeacons ->
                            AdBeaconsReceived(
                                adBeacons = sortedAdBeacons,
                                maxBeaconDuration = incomingAdBeacons.maxOf { it.durationMs },
                                lastHandledPosition = null,
                                lastPositionHandledTime = null
                            )
                        }
                }
            null -> AdBeaconsNotReceived
        }

        if (currentState !is Started && currentState !is ClientLoading) {
            return
        }
        dispatch(
            UpdateTimedMetadata(
                adBreaks = correctedAdBreaks,
                adBeacons = mergedAdBeacons
            )
        )
    }

    /**
     * Turns HLS date range groups into ad breaks and beacons whose positions are relative to the
     * session's availability start. An ad region needs an end not before its start and must not
     * start before availability start. Example: with availability start A in epoch ms, a group
     * from A + 120000 to A + 150000 becomes a break from 120000 to 150000.
     */
    fun updateTimedHLSMetadata(getState: GetState, action: HlsDateRangeMetadataUpdated) {
        val adBreakSession = getState().playbackSessionOrNull
        val adBreaks = action.metadataGroups.mapNotNull { metadataGroup ->
            val safeSession = adBreakSession ?: return@mapNotNull null

            val startMs = metadataGroup.startTimeMs
            val endMs = metadataGroup.endTimeMs

            if (metadataGroup.classifyingLabel == "ad-region" &&
                !(safeSession.availabilityStartTime.toEpochMilliseconds() > metadataGroup.startTimeMs) &&
                endMs != null &&
                (endMs < startMs).not()
            ) {
                AdBreak(
                    id = metadataGroup.id,
                    startPositionMs =
                    startMs - safeSession.availabilityStartTime.toEpochMilliseconds(),
                    endPositionMs = endMs -
                            safeSession.availabilityStartTime.toEpochMilliseconds()
                )
            } else {
                null
            }
        }

        // Any groups at all yield a received list, even one with no qualifying ad regions, and
        // that list is passed on as received. Only an empty group list leaves the held breaks in
        // place.
        val adBreaks2 = if (action.metadataGroups.isEmpty()) {
            AdBreaksNotReceived
        } else {
            AdBreaksReceived(adBreaks.toTypedArray())
        }
        val adBeaconSession = getState().playbackSessionOrNull
        // VAST callback groups become beacons positioned at the group's end relative to
        // availability start, with the URL taken from the first VAST callback URL item. They start
        // with an UNKNOWN region location until playback classifies them.
        val adBeacons = action.metadataGroups.mapNotNull { metadataGroup ->
            val safeSession = adBeaconSession ?: return@mapNotNull null

            val endMs = metadataGroup.endTimeMs
            if (metadataGroup.classifyingLabel == "VAST-callback" &&
                !(safeSession.availabilityStartTime.toEpochMilliseconds() > metadataGroup.startTimeMs) &&
                endMs != null
            ) {
                AdBeacon(
                    endMs - safeSession.availabilityStartTime.toEpochMilliseconds(),
                    metadataGroup
                        .items
                        .firstOrNull { item ->
                            item.itemType == VAST_CALLBACK_URL
                        }
                        ?.stringValue.orEmpty(),
                    metadataGroup.id,
                    0.0,
                    false,
                    false,
                    AdBeacon.RegionLocation.UNKNOWN
                )
            } else {
                null
            }
        }
        // Breaks and beacons go through the shared session check and merge.
        updateTimedMetadata(getState, adBreaks2, adBeacons.toTypedArray(), action.sessionId)
    }

    fun updateTimedSafariMetadata(
        getState: GetState,
        action: SafariTimedMetadataUpdated
    ) {
        // Safari metadata carries no ad breaks, so passing not received keeps the breaks already
        // held.
        val adBreaks = AdBreaksNotReceived
        val adBeacons = action.adBeaconsReceived(getState = getState)
        updateTimedMetadata(getState, adBreaks, adBeacons, action.sessionId)
    }

    private fun startMonitoringConnectivity(getState: GetState) {
        // Runs on the IO context. collectLatest cancels the pending delay when a newer
        // connectivity value arrives, so a connection that returns within
        // DELAY_WAIT_FOR_CONNECTIVITY_MS keeps playback going. Stopping playback switches to the
        // main context.
        connectivityStateJob = playbackSessionExecutor.launch(ioContext) {
            connectivityStateRepository
                .isConnectedFlow()
                .collectLatest { isConnected ->
                    // give the connection some time to come back before stopping playback
                    if (!isConnected) {
                        delay(DELAY_WAIT_FOR_CONNECTIVITY_MS)
                        withContext(mainContext) {
                            playbackSessionExecutor.stopAllPlayback(getState)
                        }
                    }
                }
        }
    }

    /**
     * Connectivity stayed lost while buffering, so playback cannot go on.
     */
    internal fun refreshPlayStateOnMainContext(getState: GetState) {
        playbackSessionExecutor.stopAllPlayback(getState)
    }

    private fun stopMonitoringConnectivity() {
        connectivityStateJob?.cancel()
    }

    companion object {
        /**
         * Grace period of 15 seconds without connectivity while buffering.
         */
        private const val DELAY_WAIT_FOR_CONNECTIVITY_MS = 15000L
    }
}

/**
 * The earliest position the engine can seek to: the start of the back buffer for a live session,
 * the start of the stream otherwise.
 */
private fun EnginePlaybackState.toSeekableStartTime(playbackSession: PlayerStore.PlaybackSession): Double =
    if (playbackSession.isLive) (durationMs - playbackSession.maxBackBufferMs).coerceAtLeast(0.0) else 0.0

/**
 * The update time always moves on; the status change time moves only when the status or the
 * play-when-ready flag changed.
 */
private fun toPlaybackStateTiming(
    newState: PlaybackState,
    timeReceivedAtMs: Double,
    lastState: PlaybackState,
    lastTiming: PlaybackStateTiming,
): PlaybackStateTiming = PlaybackStateTiming(
    lastUpdatedAtMs = timeReceivedAtMs,
    playbackStatusChangedAtMs =
        if (newState.playbackStatus != lastState.playbackStatus || newState.currentPlayWhenReady != lastState.currentPlayWhenReady) {
            // The status or play-when-ready changed. Example: READY to BUFFERING reported at 5000
            // sets 5000, and a later BUFFERING report at 6000 keeps 5000.
            timeReceivedAtMs
        } else {
            lastTiming.playbackStatusChangedAtMs
        },
)

/**
 * Watched ranges are kept in whole seconds, the resolution the server stores.
 */
private fun roundRange(range: PlayerStore.WatchedRange): PlayerStore.WatchedRange =
    PlayerStore.WatchedRange(
        (range.positionStartMs / 1000).roundToLong() * 1000.0,
        (range.positionEndMs / 1000).roundToLong() * 1000.0,
    )

/**
 * Converts a position measured from the availability start into a UTC instant. Example: position
 * 5400000 is 90 minutes after availabilityStartTime.
 */
private fun absolutePositionMsToUtcTime(
    positionMs: Double,
    timelineOffset: PlayerStore.Asset.TimelineOffset.LiveTimelineOffset,
): Instant = timelineOffset.availabilityStartTime + positionMs.milliseconds

/**
 * Seek data follows the playback position while not seeking, and is rebuilt for a new asset. An
 * active seek is left as it is.
 */
private fun toSeekData(
    playbackState: PlaybackState,
    started: Started,
    currentAssetState: PlayerStore.CurrentAssetState,
): PlayerStore.SeekData? = when (val seekData = started.seekData) {
    // Playback does not touch an active seek or missing seek data.
    null, is ActivelySeeking -> seekData
    is PlayerStore.SeekData.NotSeeking ->
        if (currentAssetState != started.currentAssetState) {
            // After a rollover, seek steps are rebuilt from a Started copy that already holds the
            // new asset and playback state.
            started.copy(currentAssetState = currentAssetState, playbackState = playbackState).updateSeekModeThumbnails()
        } else {
            // On the same asset, only the current step follows the position.
            seekData.copy(currentSeekStep = seekData.seekSteps.forPosition(playbackState.positionMs))
        }
}

/**
 * Beacons already held keep their region state; beacons not seen before are added, and the whole
 * set stays ordered by position.
 */
private fun mergeAdBeacons(currentAdBeacons: AdBeaconsReceived, incomingAdBeacons: Array<AdBeacon>): AdBeacons {
    // Beacons are matched by id, and a held beacon wins over an incoming one with the same id,
    // keeping its region location. Example: held ids a and b with incoming b and c keep the held b
    // and add c.
    val knownIds = currentAdBeacons.adBeacons.map { it.id }.toSet()
    val merged = (currentAdBeacons.adBeacons + incomingAdBeacons.filter { it.id !in knownIds })
        .sortedWith(compareBy { it.positionMs }).toTypedArray()
    // maxBeaconDuration is recomputed over the merged set, while lastHandledPosition and its time
    // are kept.
    return currentAdBeacons.copy(
        adBeacons = merged,
        maxBeaconDuration = merged.maxOfOrNull { it.durationMs } ?: 0.0,
    )
}

/**
 * VAST callback date ranges become beacons at the range's end, relative to the session's
 * availability start, as for HLS date range metadata.
 */
private fun SafariTimedMetadataUpdated.adBeaconsReceived(getState: GetState): Array<AdBeacon> {
    // No session means no beacons.
    val availabilityStartMs = getState().playbackSessionOrNull?.availabilityStartTime?.toEpochMilliseconds() ?: return emptyArray()
    return metadataGroups.mapNotNull { metadataGroup ->
        val endMs = metadataGroup.endTimeMs
        // startTimeMs >= availabilityStartMs is the same condition the HLS path writes as a
        // negated greater-than.
        if (metadataGroup.classifyingLabel == "VAST-callback" && metadataGroup.startTimeMs >= availabilityStartMs && endMs != null) {
            AdBeacon(
                endMs - availabilityStartMs,
                metadataGroup.items.firstOrNull { it.itemType == VAST_CALLBACK_URL }?.stringValue.orEmpty(),
                metadataGroup.id,
                0.0,
                false,
                false,
                AdBeacon.RegionLocation.UNKNOWN
            )
        } else {
            null
        }
    }.toTypedArray()
}
