package com.valsanor.clientcommon.player.store.executors

import com.valsanor.clientcommon.player.STEP_SPEEDS
import com.valsanor.clientcommon.player.store.PlayerStore.AdBreaks
import com.valsanor.clientcommon.player.store.PlayerStore.Asset
import com.valsanor.clientcommon.player.store.PlayerStore.Msg
import com.valsanor.clientcommon.player.store.PlayerStore.OverlayRequest
import com.valsanor.clientcommon.player.store.PlayerStore.SeekCommitReason
import com.valsanor.clientcommon.player.store.PlayerStore.SeekData
import com.valsanor.clientcommon.player.store.PlayerStore.SeekInitiateReason
import com.valsanor.clientcommon.player.store.PlayerStore.SeekStep
import com.valsanor.clientcommon.player.store.PlayerStore.State
import com.valsanor.clientcommon.player.store.kextensions.*
import com.valsanor.clientcommon.shared.kextension.*
import java.util.NoSuchElementException
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlin.time.Duration
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.asTimeSource
import philo.player.events.PlayerEvent

/**
 * Every method re-reads state through getState instead of holding a snapshot, because dispatch
 * changes the store between reads.
 */
class SeekExecutor(
    private val playbackSessionExecutor: PlaybackSessionExecutor,
    private val playerControlExecutor: PlayerControlExecutor,
    private val overlayExecutor: OverlayExecutor,
    private val publish: (PlayerEvent) -> Unit,
    val dispatch: (Msg) -> Unit
) {
    /**
     * Holds only the static auto-step coroutine. Progressive auto-stepping runs in the caller's
     * coroutine and is stopped by cancelling that coroutine.
     */
    private var staticAutoStepJob: Job? = null

    /**
     * Commits to the seek data's current step, so ad-break steps seek into their break rather than
     * to a thumbnail.
     */
    fun commitSeek(getState: () -> State, seekData: SeekData.ActivelySeeking, seekCommitReason: SeekCommitReason) {
        seekToStep(getState, seekData.currentSeekStep, seekCommitReason)
    }

    fun step(
        getState: () -> State,
        forward: Boolean,
        seekCommitReason: SeekCommitReason,
        numberOfSteps: Int = 3
    ) {
        // Step commits derive their initiate reason from the commit reason, so fabricated seek
        // data records the same cause.
        val seekInitiateReason = seekCommitReason.toSeekInitiateReason()
        // Does nothing when the state is not started or seeking is not allowed. A commit moves
        // three steps by default.
        getOrCreateActivelySeekingData(getState, seekInitiateReason)?.let { activelySeeking ->
            val seekStep = activelySeeking.nextStep(forward, numberOfSteps)
            seekToStep(getState, seekStep, seekCommitReason)
        }
    }

    fun seekToPercent(getState: () -> State, xPercent: Double, seekCommitReason: SeekCommitReason) {
        val state = getState()

        if (state !is State.Started) return

        // The percent is mapped to an absolute asset position before the usual ad-aware position
        // seek.
        val seekPositionMs = state.absolutePositionFromPercent(xPercent)
        seekToPosition(getState, seekPositionMs, seekCommitReason)
    }

    fun seekToRelativePosition(
        getState: () -> State,
        relativePositionMs: Double,
        seekCommitReason: SeekCommitReason
    ) {
        val state = getState()
        if (state !is State.Started) return
        val relativeEndSeconds = state.maxSeekableRelativePosition
        val relativeStartSeconds = state.minSeekableRelativePosition
        var seekToRelativePosition = relativePositionMs
        // The bounds check runs on the unshifted relative value, before the live-timeline offset
        // below is added.
        if (seekToRelativePosition !in relativeStartSeconds..relativeEndSeconds) {
            publish(PlayerEvent.ClientDispatchError("Relative position out of bounds: $seekToRelativePosition"))
            return
        }
        when (val timeline = state.currentAssetStateOrNull?.assetOrNull?.timelineOffset) {
            is Asset.TimelineOffset.LiveTimelineOffset -> {
                // Live assets shift the relative position by the gap between the asset start and
                // the availability start. An asset starting 30s after availability adds 30000ms.
                // The clamp keeps the result at 0 or above when the asset starts before
                // availability.
                seekToRelativePosition += timeline.assetStartsAt.toEpochMilliseconds() - timeline.availabilityStartTime.toEpochMilliseconds()
                seekToRelativePosition = seekToRelativePosition.coerceAtLeast(0.0)
            }
            is Asset.TimelineOffset.StaticTimelineOffset -> Unit
            null -> Unit
        }

        // Passes false explicitly, so relative seeks stay subject to ad-break snapping.
        seekToPosition(getState, seekToRelativePosition, seekCommitReason, false)
    }

    fun seekByDuration(getState: () -> State, durationMs: Double, seekCommitReason: SeekCommitReason) {
        val state = getState()

        if (state !is State.Started) return

        // The ad break is looked up at the target position, not the current one.
        val currentPosition = state.playbackState.positionMs
        val newPosition = (currentPosition + durationMs)
        val currentAdBreak = when (val adBreaks = state.adBreaks) {
            is AdBreaks.AdBreaksNotReceived -> null
            is AdBreaks.AdBreaksReceived -> {
                val items = adBreaks.adBreaks
                if (items.isEmpty()) null else {
                    // Requires adBreaks sorted by startPositionMs. A negative result is
                    // -(insertionPoint) - 1, so -index - 2 is the break starting just before
                    // newPosition. With starts [10000, 50000] and newPosition 30000, index is -2
                    // and break 0 is picked. With newPosition 5000, index is -1 and getOrNull(-1)
                    // yields null.
                    val index = items.binarySearch(0, items.size) { adBreak -> compareValues(adBreak.startPositionMs, newPosition) }
                    // A negative index encodes the insertion point; take the ad break just before it
                    if (index >= 0) items[index] else items.getOrNull(-index - 2)
                }
            }
        }?.takeIf { currentAdBreak ->
            newPosition in currentAdBreak.startPositionMs..currentAdBreak.endPositionMs
        }

        val seekToPosition = if (currentAdBreak != null) {
            // A seek landing inside an ad break is pushed out of it in the direction of travel.
            // With break 60000..90000, position 50000 and +15000, the target 65000 becomes 90000;
            // with -15000 from 100000, the target 85000 becomes 60000.
            if (durationMs >= 0) currentAdBreak.endPositionMs else currentAdBreak.startPositionMs
        } else newPosition

        seekToPosition(getState, seekToPosition, seekCommitReason)
    }

    fun seekToPosition(
        getState: () -> State,
        positionMs: Double,
        seekCommitReason: SeekCommitReason,
        allowSkipAds: Boolean = false
    ) {
        val state = getState()

        if (state !is State.Started) return

        // Ad snapping applies only when skipping is not allowed and not in sender mode. Either
        // condition seeks straight to positionMs.
        if (!allowSkipAds && !state.isSenderMode()) {
            val seekInitiateReason = seekCommitReason.toSeekInitiateReason()
            getOrCreateActivelySeekingData(getState, seekInitiateReason)?.let { activelySeeking ->
                val seekStep = activelySeeking.seekSteps.forPosition(positionMs)

                // If the seek step will move us into an ad break
                if (seekStep.requiredAdBreak != null) {
                    // This checks the current position, not the target, to see whether playback
                    // already sits inside the required ad break.
                    val currentPositionMs = state.playbackState.positionMs
                    val watchedAdBreak = when (val adBreaks = state.adBreaks) {
                        is AdBreaks.AdBreaksNotReceived -> null
                        is AdBreaks.AdBreaksReceived -> {
                            val items = adBreaks.adBreaks
                            if (items.isEmpty()) null else {
                                val index = items.binarySearch(0, items.size) { adBreak -> compareValues(adBreak.startPositionMs, currentPositionMs) }
                                // A negative index encodes the insertion point; take the ad break just before it
                                if (index >= 0) items[index] else items.getOrNull(-index - 2)
                            }
                        }
                    }?.takeIf { adBreak ->
                        currentPositionMs in adBreak.startPositionMs..adBreak.endPositionMs
                    }

                    // If we are already in the ad break the seek step requires, stay at the current position
                    if (watchedAdBreak == seekStep.requiredAdBreak) seekDirectlyToPosition(getState, state.playbackState.positionMs, seekCommitReason)
                    // Else snap to the seek step
                    else seekToStep(getState, seekStep, seekCommitReason)
                } else {
                    // permit a seek to any position in a threshold around the seek step. Otherwise snap to the seek step.
                    val seekThreshold = 5_000.0
                    // Gives a ±5000ms window around the nearest step. With a step at 120000, any
                    // target from 115000 to 125000 is used exactly, while 130000 snaps to 120000.
                    if (positionMs in (seekStep.absolutePositionMs - seekThreshold)..(seekStep.absolutePositionMs + seekThreshold)) {
                        seekDirectlyToPosition(getState, positionMs, seekCommitReason)
                    } else {
                        seekToStep(getState, seekStep, seekCommitReason)
                    }
                }
            }
        } else {
            // Senders, or specific functions that permit skipping ads should allow direct seeks to any position
            seekDirectlyToPosition(getState, positionMs, seekCommitReason)
        }
    }

    fun seekToThumbnail(getState: () -> State, thumbnailId: String, seekCommitReason: SeekCommitReason) {
        val state = getState()

        if (state !is State.Started) return

        // Works in any seek data state. Null seek data is ignored silently, while an unknown id
        // with seek data present publishes an error.
        state.seekData?.let { seekData ->
            seekData.thumbnailIdToSeekStep[thumbnailId]?.let { seekStep ->
                seekToStep(getState, seekStep, seekCommitReason)
            } ?: run {
                publish(PlayerEvent.ClientDispatchError("Received invalid thumbnailId: $thumbnailId"))
            }
        }
    }

    fun updateSeekPositionToThumbnail(getState: () -> State, thumbnailId: String, seekInitiateReason: SeekInitiateReason) {
        // Any static auto-step stops before the step is moved, so the running job cannot overwrite
        // the chosen step.
        cancelStaticAutoStep(getState)

        val state = getState()

        if (state !is State.Started) return

        val seekData = state.seekData
        // Unlike seekToThumbnail, this only updates the step while actively seeking and never
        // commits a seek.
        if (seekData !is SeekData.ActivelySeeking) return

        val seekStep = seekData.thumbnailIdToSeekStep[thumbnailId]
        if (seekStep == null) {
            publish(PlayerEvent.ClientDispatchError("Received invalid thumbnailId: $thumbnailId"))
            return
        }

        getOrCreateActivelySeekingData(getState, seekInitiateReason)?.let { activelySeeking ->
            dispatch(Msg.UpdateSeekData(
                activelySeeking.copy(
                    // Since we aren't auto-stepping, we don't count this as a step taken forward/backwards.
                    // We reset these so that anything moving forward/backward is from now.
                    stepsTakenForward = activelySeeking.stepsTakenForward,
                    stepsTakenBackward = activelySeeking.stepsTakenBackward,
                    steppedForward = false,
                    steppedBackward = false
                ).let {
                    getState()
                        .let { state ->
                            when {
                                // We do not want to mutate SeekData if current asset is null
                                state !is State.Started -> it
                                // If we aren't moving from preroll to midroll, only the current step changes
                                seekStep.requiredAdBreak == it.currentSeekStep.requiredAdBreak -> it.copy(
                                    currentSeekStep = seekStep,
                                    // Since the user is jumping to this seek position, we don't auto-step anymore.
                                    // We want the store to update the target duration and thumbnail to the new position
                                    autoStepState = null
                                )
                                // If we are moving from preroll to midroll, we need to create a new ActivelySeeking, because midroll
                                // seek steps need to be based on a new average seek step duration that takes into account the new max seekable time.
                                else -> state.createNewActivelySeekingData(seekStep.absolutePositionMs, it.seekInitiateReason, null)
                            }
                        }
                }
            ))
        }
    }

    fun setSeekPositionToPercent(getState: () -> State, xPercent: Double, seekInitiateReason: SeekInitiateReason, isUserScrollingThumbs: Boolean = false) {
        // Any static auto-step stops first, so a percent scrub is not overwritten by the running
        // job.
        cancelStaticAutoStep(getState)

        val state = getState()

        if (state !is State.Started) return

        getOrCreateActivelySeekingData(getState, seekInitiateReason)?.let { activelySeeking ->
            val positionMs = state.absolutePositionFromPercent(xPercent)
            val seekSteps = activelySeeking.seekSteps
            // binarySearch needs seekSteps sorted by absolutePositionMs, and the nearest-step
            // lookup below has no answer for an empty array, so this throws instead.
            if (seekSteps.isEmpty()) throw NoSuchElementException("findClosestItem: empty Array")
            val index = seekSteps.binarySearch(0, seekSteps.size) { step -> compareValues(step.absolutePositionMs, positionMs) }
            // Pick the seek step closest to the position, preferring the earlier one on a tie
            val seekStep = if (index >= 0) {
                seekSteps[index]
            } else {
                // Picks the nearest step, and a tie goes to the earlier one. With steps at 0,
                // 10000 and 20000, position 14000 gives insertion point 2 and picks 10000;
                // position 15000 is a tie and also picks 10000. Positions before the first or past
                // the last step clamp to the end steps.
                val insertionPoint = -index - 1
                when (insertionPoint) {
                    0 -> seekSteps[0]
                    seekSteps.size -> seekSteps[insertionPoint - 1]
                    else -> {
                        val before = seekSteps[insertionPoint - 1]
                        val after = seekSteps[insertionPoint]
                        if (abs(before.absolutePositionMs - positionMs) <= abs(after.absolutePositionMs - positionMs)) before else after
                    }
                }
            }

            getOrCreateActivelySeekingData(getState, seekInitiateReason)?.let { activelySeeking ->
                dispatch(Msg.UpdateSeekData(
                    activelySeeking.copy(
                        // Since we aren't auto-stepping, we don't count this as a step taken forward/backwards.
                        // We reset these so that anything moving forward/backward is from now.
                        stepsTakenForward = activelySeeking.stepsTakenForward,
                        stepsTakenBackward = activelySeeking.stepsTakenBackward,
                        steppedForward = false,
                        steppedBackward = false
                    ).let {
                        getState()
                            .let { state ->
                                when {
                                    // We do not want to mutate SeekData if current asset is null
                                    state !is State.Started -> it
                                    // If we aren't moving from preroll to midroll, only the current step changes
                                    seekStep.requiredAdBreak == it.currentSeekStep.requiredAdBreak -> it.copy(
                                        currentSeekStep = seekStep,
                                        // Since the user is jumping to this seek position, we don't auto-step anymore.
                                        // We want the store to update the target duration and thumbnail to the new position
                                        autoStepState = null
                                    )
                                    // If we are moving from preroll to midroll, we need to create a new ActivelySeeking, because midroll
                                    // seek steps need to be based on a new average seek step duration that takes into account the new max seekable time.
                                    else -> state.createNewActivelySeekingData(seekStep.absolutePositionMs, it.seekInitiateReason, null)
                                }
                            }
                    }
                ))
            }
        }
    }

    fun startActiveSeekMode(getState: () -> State, seekInitiateReason: SeekInitiateReason) {
        val state = getState()
        if (state !is State.Started) return
        // Already seeking is a no-op, so the current step is not reset.
        if (state.seekData is SeekData.ActivelySeeking) return

        // We use the current seek step as the starting position for user seek interactivity
        getOrCreateActivelySeekingData(getState, seekInitiateReason)?.let { activelySeeking ->
            val seekStep = activelySeeking.currentSeekStep
            getOrCreateActivelySeekingData(getState, seekInitiateReason)?.let { activelySeeking ->
                dispatch(Msg.UpdateSeekData(
                    activelySeeking.copy(
                        // Since we aren't auto-stepping, we don't count this as a step taken forward/backwards.
                        // We reset these so that anything moving forward/backward is from now.
                        stepsTakenForward = activelySeeking.stepsTakenForward,
                        stepsTakenBackward = activelySeeking.stepsTakenBackward,
                        steppedForward = false,
                        steppedBackward = false
                    ).let {
                        getState()
                            .let { state ->
                                when {
                                    // We do not want to mutate SeekData if current asset is null
                                    state !is State.Started -> it
                                    // If we aren't moving from preroll to midroll, only the current step changes
                                    seekStep.requiredAdBreak == it.currentSeekStep.requiredAdBreak -> it.copy(
                                        currentSeekStep = seekStep,
                                        // Since the user is jumping to this seek position, we don't auto-step anymore.
                                        // We want the store to update the target duration and thumbnail to the new position
                                        autoStepState = null
                                    )
                                    // If we are moving from preroll to midroll, we need to create a new ActivelySeeking, because midroll
                                    // seek steps need to be based on a new average seek step duration that takes into account the new max seekable time.
                                    else -> state.createNewActivelySeekingData(seekStep.absolutePositionMs, it.seekInitiateReason, null)
                                }
                            }
                    }
                ))
            }
        }
    }

    fun setSeekPositionByStepping(
        getState: () -> State,
        seekInitiateReason: SeekInitiateReason,
        forward: Boolean = true,
        numberOfSteps: Int = 1,
        autoStepState: SeekData.AutoStepState? = null
    ): SeekStep? {
        getOrCreateActivelySeekingData(getState, seekInitiateReason)?.let { activelySeeking ->
            val nextStep = activelySeeking.nextStep(forward, numberOfSteps)
            // Returns null without dispatching when no step in that direction exists. A non-null
            // result is the step now made current.
            if (nextStep == activelySeeking.currentSeekStep) return null

            getOrCreateActivelySeekingData(getState, seekInitiateReason)?.let { activelySeeking ->
                dispatch(Msg.UpdateSeekData(
                    activelySeeking.copy(
                        stepsTakenForward = if (nextStep.stepIndex > activelySeeking.currentSeekStep.stepIndex) activelySeeking.stepsTakenForward + 1 else activelySeeking.stepsTakenForward,
                        stepsTakenBackward = if (nextStep.stepIndex < activelySeeking.currentSeekStep.stepIndex) activelySeeking.stepsTakenBackward + 1 else activelySeeking.stepsTakenBackward,
                        steppedForward = nextStep.stepIndex > activelySeeking.currentSeekStep.stepIndex,
                        steppedBackward = nextStep.stepIndex < activelySeeking.currentSeekStep.stepIndex
                    ).let {
                        getState()
                            .let { state ->
                                when {
                                    // We do not want to mutate SeekData if current asset is null
                                    state !is State.Started -> it
                                    // If we aren't moving from preroll to midroll, only the current step changes
                                    nextStep.requiredAdBreak == it.currentSeekStep.requiredAdBreak -> it.copy(
                                        currentSeekStep = nextStep,
                                        autoStepState = autoStepState
                                    )
                                    // If we are moving from preroll to midroll, we need to create a new ActivelySeeking, because midroll
                                    // seek steps need to be based on a new average seek step duration that takes into account the new max seekable time.
                                    else -> state.createNewActivelySeekingData(nextStep.absolutePositionMs, it.seekInitiateReason, autoStepState)
                                }
                            }
                    }
                ))
            }
            return nextStep
        }

        return null
    }

    suspend fun startProgressiveAutoStep(getState: () -> State, forward: Boolean, seekInitiateReason: SeekInitiateReason) {
        // Stops any static auto-step so the two stepping modes never run together.
        cancelStaticAutoStep(getState)

        // Step once, then wait 600ms before continuing to step at progressively faster speeds.
        getOrCreateActivelySeekingData(getState, seekInitiateReason)?.let { activelySeeking ->
            val seekStep = activelySeeking.nextStep(forward, 1)
            // At an edge the step equals the current one, and nothing is dispatched.
            if (seekStep != activelySeeking.currentSeekStep) {
                getOrCreateActivelySeekingData(getState, seekInitiateReason)?.let { activelySeeking ->
                    dispatch(Msg.UpdateSeekData(
                        activelySeeking.copy(
                            stepsTakenForward = if (seekStep.stepIndex > activelySeeking.currentSeekStep.stepIndex) activelySeeking.stepsTakenForward + 1 else activelySeeking.stepsTakenForward,
                            stepsTakenBackward = if (seekStep.stepIndex < activelySeeking.currentSeekStep.stepIndex) activelySeeking.stepsTakenBackward + 1 else activelySeeking.stepsTakenBackward,
                            steppedForward = seekStep.stepIndex > activelySeeking.currentSeekStep.stepIndex,
                            steppedBackward = seekStep.stepIndex < activelySeeking.currentSeekStep.stepIndex
                        ).let {
                            getState()
                                .let { state ->
                                    when {
                                        // We do not want to mutate SeekData if current asset is null
                                        state !is State.Started -> it
                                        // If we aren't moving from preroll to midroll, only the current step changes
                                        seekStep.requiredAdBreak == it.currentSeekStep.requiredAdBreak -> it.copy(
                                            currentSeekStep = seekStep,
                                            autoStepState = null
                                        )
                                        // If we are moving from preroll to midroll, we need to create a new ActivelySeeking, because midroll
                                        // seek steps need to be based on a new average seek step duration that takes into account the new max seekable time.
                                        else -> state.createNewActivelySeekingData(seekStep.absolutePositionMs, it.seekInitiateReason, null)
                                    }
                                }
                        }
                    ))
                }
            }
        }

        // Cancelling during this 600ms pause leaves exactly the single step taken above.
        delay(600)

        try {
            // Each entry of STEP_SPEEDS runs in order for its progressiveAutoStepDuration. Once an
            // edge is reached, each remaining speed ends at its first step attempt.
            STEP_SPEEDS.forEach { stepSpeed ->
                autoStepAtSpeed(getState, forward, stepSpeed, stepSpeed.progressiveAutoStepDuration, seekInitiateReason)
            }
        } catch (e: CancellationException) {
            // Stop auto stepping when cancelled, leaving seek mode in place
            stopAutoStep(getState)
        }
    }

    fun toggleStaticAutoStep(getState: () -> State, forward: Boolean, seekInitiateReason: SeekInitiateReason) {
        if (getState() !is State.Started) return
        val actuallySeekingData = getOrCreateActivelySeekingData(getState, seekInitiateReason)

        actuallySeekingData?.let { activelySeeking ->
            val nextSpeed = activelySeeking.autoStepState.toNextSpeedForStaticAutoStep(forward = forward)

            // We cancel any previously active auto step
            cancelStaticAutoStep(getState)

            // null is a signal to stop auto-stepping
            nextSpeed?.let {
                // The job is kept so cancelStaticAutoStep can stop it. With an infinite duration
                // it runs until cancelled or until an edge is reached.
                staticAutoStepJob = playbackSessionExecutor.launch {
                    autoStepAtSpeed(getState, forward, nextSpeed, Duration.INFINITE, seekInitiateReason)
                }
            }
        }
    }

    /**
     * Auto-stepping is cancelled and its state reset while seek data is still ActivelySeeking.
     * stopAutoStep does nothing once seek mode is cleared.
     */
    fun clearSeekMode(getState: () -> State) {
        cancelStaticAutoStep(getState)
        dispatch(Msg.ClearSeekMode)
        overlayExecutor.clearOverlay(OverlayRequest.Controls.DEFAULT)
    }

    /**
     * Returns a activelySeeking state if it exists. If the state is not in seek mode, fabricate
     * an activelySeeking state based on the current position.
     *
     * If the state is not started or seeking is not allowed, we return null.
     */
    private fun getOrCreateActivelySeekingData(
        getState: () -> State,
        seekInitiateReason: SeekInitiateReason
    ): SeekData.ActivelySeeking? {
        // A fabricated ActivelySeeking is not dispatched here. It reaches the store only when a
        // caller dispatches UpdateSeekData built from it, so a caller that reads this and
        // dispatches nothing leaves seek mode unchanged.
        val state = getState()

        if (state !is State.Started) return null
        if (!isSeekAllowed(state)) return null

        return when (val seekData = state.seekData) {
            is SeekData.ActivelySeeking -> seekData
            else -> state.createNewActivelySeekingData(seekInitiateReason = seekInitiateReason)
        }
    }

    /**
     * Seek directly to step's position OR if the step is a preroll/midroll, seek into that ad break.
     */
    private fun seekToStep(
        getState: () -> State,
        seekStep: SeekStep,
        seekCommitReason: SeekCommitReason
    ) {
        println("SeekExecutor: Seek To Step $seekStep")
        val state = getState()

        if (state !is State.Started) return
        if (!isSeekAllowed(state)) return

        // A committed seek ends any static auto-stepping first.
        cancelStaticAutoStep(getState)

        val seekInitiateReason = seekCommitReason.toSeekInitiateReason()

        val actuallySeekingData = getOrCreateActivelySeekingData(getState, seekInitiateReason)

        // actuallySeekingData may be null here, and toSeekRequest receives it as is.
        val seekRequest = toSeekRequest(seekStep, actuallySeekingData)

        // Ad-break steps seek to the last watched position inside the break, and other steps seek
        // to the thumbnail position. Both are clamped to the asset's seekable range.
        val seekPositionMs = when (val adBreak = seekStep.requiredAdBreak) {
            null -> seekStep.thumbnailPositionMs
            else -> lastWatchedPosition(state.currentAssetState, adBreak.startPositionMs, adBreak.endPositionMs)
        }.coerceIn(state.minSeekableAssetAbsolutePosition, state.maxSeekableAssetAbsolutePosition)


        playerControlExecutor.seek(getState, seekPositionMs.toPendingSeek(state, seekCommitReason), seekRequest)
    }

    private fun seekDirectlyToPosition(getState: () -> State, positionMs: Double, seekCommitReason: SeekCommitReason) {
        cancelStaticAutoStep(getState)

        val state = getState()

        if (state !is State.Started) return
        if (!isSeekAllowed(state)) return

        // A null seek request marks a direct position seek rather than a step seek.
        playerControlExecutor.seek(getState, positionMs.toPendingSeek(state, seekCommitReason), null)
    }

    private suspend fun autoStepAtSpeed(
        getState: () -> State,
        forward: Boolean,
        stepSpeed: SeekData.StepSpeed,
        duration: Duration,
        seekInitiateReason: SeekInitiateReason
    ) {
        val startOfAutoStepping = Clock.System.asTimeSource().markNow()
        var lastStepEndedAt = Clock.System.now()

        val autoStepState = SeekData.AutoStepState(stepSpeed, forward)

        // Elapsed time is checked only between steps, so a speed can run one step plus its delay
        // past its duration. Duration.INFINITE runs until cancelled or until no further step
        // exists.
        while (startOfAutoStepping.elapsedNow() < duration) {
            // A null result means no further step could be taken
            lastStepEndedAt = stepDuringAutoStep(getState, autoStepState, lastStepEndedAt, seekInitiateReason) ?: run {
                stopAutoStep(getState)
                return
            }
        }
    }

    fun cancelStaticAutoStep(getState: () -> State) {
        staticAutoStepJob?.cancel()
        stopAutoStep(getState)
    }

    /**
     * This stops auto stepping and does not clear seek mode.
     */
    private fun stopAutoStep(getState: () -> State) {
        // Only actively-seeking data has auto-step state to reset; anything else is left
        // untouched.
        val seekData = getState().seekDataOrNull as? SeekData.ActivelySeeking ?: return
        val currentStep = seekData.currentSeekStep

        getOrCreateActivelySeekingData(getState, seekData.seekInitiateReason)?.let { activelySeeking ->
            dispatch(Msg.UpdateSeekData(
                activelySeeking.copy(
                    // Since we are done auto stepping, we don't count this as a step taken forward/backwards
                    // We reset these so that anything moving forward/backward is from the current seek position.
                    stepsTakenForward = activelySeeking.stepsTakenForward,
                    stepsTakenBackward = activelySeeking.stepsTakenBackward,
                    steppedForward = false,
                    steppedBackward = false
                ).let {
                    getState()
                        .let { state ->
                            when {
                                // We do not want to mutate SeekData if current asset is null
                                state !is State.Started -> it
                                // If we aren't moving from preroll to midroll, only the current step changes
                                currentStep.requiredAdBreak == it.currentSeekStep.requiredAdBreak -> it.copy(
                                    currentSeekStep = currentStep,
                                    autoStepState = null
                                )
                                // If we are moving from preroll to midroll, we need to create a new ActivelySeeking, because midroll
                                // seek steps need to be based on a new average seek step duration that takes into account the new max seekable time.
                                else -> state.createNewActivelySeekingData(currentStep.absolutePositionMs, it.seekInitiateReason, null)
                            }
                        }
                }
            ))
        }
    }

    private suspend fun stepDuringAutoStep(
        getState: () -> State,
        autoStepState: SeekData.AutoStepState,
        lastStepEndedAt: Instant,
        seekInitiateReason: SeekInitiateReason
    ): Instant? {
        val stepSpeed = autoStepState.stepSpeed

        // Captured before moving. It is non-null only when the current step is an ad step, which
        // slows forward stepping below.
        val required = getOrCreateActivelySeekingData(getState, seekInitiateReason)?.currentSeekStep?.takeIf {
            it.positionType == SeekStep.PositionType.AD_ACTIVATED || it.positionType == SeekStep.PositionType.AD_SKIPPABLE
        }
        // Null when nextStep returns the current step, meaning the edge of the step list is
        // reached. That ends the auto-step loop.
        val nextStep = getOrCreateActivelySeekingData(getState, seekInitiateReason)?.let { activelySeeking ->
            activelySeeking.nextStep(autoStepState.forward, stepSpeed.numberOfSteps)
                .takeIf { it != activelySeeking.currentSeekStep }
        }

        if (nextStep != null) {
            getOrCreateActivelySeekingData(getState, seekInitiateReason)?.let { activelySeeking ->
                dispatch(Msg.UpdateSeekData(
                    activelySeeking.copy(
                        stepsTakenForward = if (nextStep.stepIndex > activelySeeking.currentSeekStep.stepIndex) activelySeeking.stepsTakenForward + 1 else activelySeeking.stepsTakenForward,
                        stepsTakenBackward = if (nextStep.stepIndex < activelySeeking.currentSeekStep.stepIndex) activelySeeking.stepsTakenBackward + 1 else activelySeeking.stepsTakenBackward,
                        steppedForward = nextStep.stepIndex > activelySeeking.currentSeekStep.stepIndex,
                        steppedBackward = nextStep.stepIndex < activelySeeking.currentSeekStep.stepIndex
                    ).let {
                        getState()
                            .let { state ->
                                when {
                                    // We do not want to mutate SeekData if current asset is null
                                    state !is State.Started -> it
                                    // If we aren't moving from preroll to midroll, only the current step changes
                                    nextStep.requiredAdBreak == it.currentSeekStep.requiredAdBreak -> it.copy(
                                        currentSeekStep = nextStep,
                                        autoStepState = autoStepState
                                    )
                                    // If we are moving from preroll to midroll, we need to create a new ActivelySeeking, because midroll
                                    // seek steps need to be based on a new average seek step duration that takes into account the new max seekable time.
                                    else -> state.createNewActivelySeekingData(nextStep.absolutePositionMs, it.seekInitiateReason, autoStepState)
                                }
                            }
                    }
                ))
            }

            // Takes the step one index before nextStep, clamped to index 0. This relies on
            // stepIndex matching the step's position in seekSteps.
            val adjacentStep = getOrCreateActivelySeekingData(getState, seekInitiateReason)
                ?.let { activelySeeking -> activelySeeking.seekSteps[(nextStep.stepIndex - 1).coerceAtLeast(0)] }

            when {
                // Intentionally slowing down when a required step is up ahead
                required != null && autoStepState.forward -> delay(250)
                // When stepping backward with an ad step directly behind, each step is slowed by
                // an extra 250ms.
                adjacentStep?.positionType == SeekStep.PositionType.AD_ACTIVATED || adjacentStep?.positionType == SeekStep.PositionType.AD_SKIPPABLE -> if (!autoStepState.forward) delay(250)
                else -> Unit
            }

            val newStepLandedAt = Clock.System.now()
            // Every step introduces a small amount of latency due to UI + player updates and data fetching and re-render delays.
            // We attempt to offset that latency by not including up to 20ms worth of duration
            // We don't want to go below 25ms because we'll start running the step speed too fast.
            val lastStepTookLessThan20MsToExecute = newStepLandedAt.minus(lastStepEndedAt).inWholeMilliseconds <= stepSpeed.progressiveAutoStepDelay + 20
            val duration = if (lastStepTookLessThan20MsToExecute) {
                stepSpeed.progressiveAutoStepDelay
            } else {
                25L
            }
            delay(duration)

            // This landing time becomes lastStepEndedAt for the next iteration, so each step's
            // latency is measured from the previous landing.
            return newStepLandedAt
        }

        return null
    }

    private fun updateCurrentSeekStep(
        getState: () -> State,
        seekStep: SeekStep,
        autoStepState: SeekData.AutoStepState?,
        seekInitiateReason: SeekInitiateReason,
        didSeekByStepping: Boolean = false
    ) {
        getOrCreateActivelySeekingData(getState, seekInitiateReason)?.let { activelySeeking ->
            dispatch(Msg.UpdateSeekData(
                activelySeeking.copy(
                    stepsTakenForward = if (didSeekByStepping && seekStep.stepIndex > activelySeeking.currentSeekStep.stepIndex) {
                        activelySeeking.stepsTakenForward + 1
                    } else {
                        activelySeeking.stepsTakenForward
                    },
                    stepsTakenBackward = if (didSeekByStepping && seekStep.stepIndex < activelySeeking.currentSeekStep.stepIndex) {
                        activelySeeking.stepsTakenBackward + 1
                    } else {
                        activelySeeking.stepsTakenBackward
                    },
                    steppedForward = didSeekByStepping && seekStep.stepIndex > activelySeeking.currentSeekStep.stepIndex,
                    steppedBackward = didSeekByStepping && seekStep.stepIndex < activelySeeking.currentSeekStep.stepIndex
                ).let {
                    getState()
                        .let { state ->
                            when {
                                // We do not want to mutate SeekData if current asset is null
                                state !is State.Started -> it
                                // If we aren't moving from preroll to midroll, only the current step changes
                                seekStep.requiredAdBreak == it.currentSeekStep.requiredAdBreak -> it.copy(
                                    currentSeekStep = seekStep,
                                    autoStepState = autoStepState
                                )
                                // If we are moving from preroll to midroll, we need to create a new ActivelySeeking, because midroll
                                // seek steps need to be based on a new average seek step duration that takes into account the new max seekable time.
                                else -> state.createNewActivelySeekingData(seekStep.absolutePositionMs, it.seekInitiateReason, autoStepState)
                            }
                        }
                }
            ))
        }
    }

    /**
     * Commits only while actively seeking; otherwise nothing happens.
     */
    fun commitSeekIfSeeking(getState: () -> State, seekCommitReason: SeekCommitReason) {
        getState().activelySeekingOrNull?.let {
            commitSeek(getState, it, seekCommitReason)
        }
    }
}
