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
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.asTimeSource
import philo.player.events.PlayerEvent
import com.valsanor.clientcommon.player.STEP_SPEEDS_STATIC
import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.player.store.kextensions.assetOrNull
import com.valsanor.clientcommon.player.store.kextensions.currentAssetStateOrNull
import com.valsanor.clientcommon.player.store.kextensions.maxAbsolutePosition
import com.valsanor.clientcommon.player.store.kextensions.maxSeekableAssetAbsolutePosition
import com.valsanor.clientcommon.player.store.kextensions.maxSeekableRelativePosition
import com.valsanor.clientcommon.player.store.kextensions.minSeekableAssetAbsolutePosition
import com.valsanor.clientcommon.player.store.kextensions.minSeekableRelativePosition
import com.valsanor.clientcommon.player.store.kextensions.hasSeekRestrictions
import com.valsanor.clientcommon.player.store.kextensions.isAdBreakWatched
import com.valsanor.clientcommon.player.store.kextensions.isPositionWatched
import com.valsanor.clientcommon.shared.kextension.binarySearch
import java.util.UUID
import philo.player.overlay.state.ThumbnailState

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
        if (!allowSkipAds && !state.isSenderMode) {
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
        if (!state.isSeekAllowed()) return null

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
        if (!state.isSeekAllowed()) return

        // A committed seek ends any static auto-stepping first.
        cancelStaticAutoStep(getState)

        val seekInitiateReason = seekCommitReason.toSeekInitiateReason()

        val actuallySeekingData = getOrCreateActivelySeekingData(getState, seekInitiateReason)

        // actuallySeekingData may be null here, and toSeekRequest receives it as is.
        val seekRequest = seekStep.toSeekRequest(actuallySeekingData)

        // Ad-break steps seek to the last watched position inside the break, and other steps seek
        // to the thumbnail position. Both are clamped to the asset's seekable range.
        val seekPositionMs = when (val adBreak = seekStep.requiredAdBreak) {
            null -> seekStep.thumbnailPositionMs
            else -> state.currentAssetState.lastWatchedPosition(adBreak.startPositionMs, adBreak.endPositionMs)
        }.coerceIn(state.minSeekableAssetAbsolutePosition, state.maxSeekableAssetAbsolutePosition)


        playerControlExecutor.seek(getState, seekPositionMs.toPendingSeek(state, seekCommitReason), seekRequest)
    }

    private fun seekDirectlyToPosition(getState: () -> State, positionMs: Double, seekCommitReason: SeekCommitReason) {
        cancelStaticAutoStep(getState)

        val state = getState()

        if (state !is State.Started) return
        if (!state.isSeekAllowed()) return

        // A null seek request marks a direct position seek rather than a step seek.
        playerControlExecutor.seek(getState, positionMs.toPendingSeek(state, seekCommitReason), null)
    }

    @OptIn(ExperimentalTime::class)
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

/**
 * Returns whether seek is currently allowed.
 *
 * Seek is not allowed when the state is:
 * 1. [PlayerStore.State.Initializing]
 * 2. [PlayerStore.State.Ending]
 * 3. [PlayerStore.State.Ended]
 * 4. [PlayerStore.State.Erred]
 * 5. [PlayerStore.State.Loading]
 * 6. [PlayerStore.State.ClientLoading]
 *
 * nor when it is [PlayerStore.State.Started] while the current asset is still loading, or is
 * loaded with seek restrictions before the ad breaks have been received.
 */
internal fun PlayerStore.State.isSeekAllowed(): Boolean {
    return when (this) {
        is PlayerStore.State.Initializing,
        is PlayerStore.State.Ended,
        is PlayerStore.State.Ending,
        is PlayerStore.State.Erred,
        is PlayerStore.State.Loading,
        is PlayerStore.State.ClientLoading -> false

        is PlayerStore.State.Started -> {
            when(this.currentAssetState) {
                is PlayerStore.CurrentAssetState.CurrentAssetStateLoaded -> {
                    // Loaded assets with seek restrictions must have ad breaks first, since step
                    // types and required breaks depend on them. Unknown asset state allows
                    // seeking.
                    !(this.hasSeekRestrictions && this.adBreaks !is PlayerStore.AdBreaks.AdBreaksReceived)
                }
                is PlayerStore.CurrentAssetState.CurrentAssetStateLoading -> false
                is PlayerStore.CurrentAssetState.CurrentAssetStateUnknown -> true
            }
        }
    }
}

private fun PlayerStore.SeekData.ActivelySeeking.updateThumbnailsForNewSeekStep(
    getState: () -> PlayerStore.State,
    seekStep: PlayerStore.SeekStep,
    autoStepState: PlayerStore.SeekData.AutoStepState?
): PlayerStore.SeekData {
    val state = getState()
    // Outside Started, the seek data is returned unchanged.
    if (state !is PlayerStore.State.Started) {
        return this
    }
    // A different required ad break means the steps have to be rebuilt
    return if (seekStep.requiredAdBreak != this.currentSeekStep.requiredAdBreak) {
        state.createNewActivelySeekingData(
            initialPositionMs = seekStep.absolutePositionMs,
            seekInitiateReason = this.seekInitiateReason,
            autoStepState = autoStepState
        )
    } else {
        copy(
            currentSeekStep = seekStep,
            autoStepState = autoStepState
        )
    }
}

/**
 * Inverse converter function. Takes a [PlayerStore.SeekStep] and converts it back to a position.
 *
 * If it detects that the step is an "AdStep", then it'll return the approriate asset position to
 * use as the seek position.
 */
private fun PlayerStore.State.Started.toSeekPosition(
    targetStep: PlayerStore.SeekStep
): Double {
    val requiredAdBreak = targetStep.requiredAdBreak
    return if (requiredAdBreak == null) {
        // Normal steps use the thumbnail's position. When a remote thumbnail was matched, this can
        // differ from the step's own position by up to 10 s.
        targetStep.thumbnailPositionMs
    } else {
        // Ad steps seek to where viewing of the break stopped, so the break resumes rather than
        // restarts. Both branches are clamped to the seekable window.
        this.currentAssetState.lastWatchedPosition(
            start = requiredAdBreak.startPositionMs,
            end = requiredAdBreak.endPositionMs
        )
    }.coerceIn(
        minSeekableAssetAbsolutePosition,
        maxSeekableAssetAbsolutePosition
    )
}

internal fun PlayerStore.SeekStep.toSeekRequest(
    seekData: PlayerStore.SeekData?
): PlayerStore.SeekRequest? {
    // Only steps with a required ad break produce a request. It seeks to the thumbnail position
    // and marks the ad complete at the break end.
    val requiredAdBreak = requiredAdBreak ?: return null

    val thumbnailPositionMs = thumbnailPositionMs
    val endPositionMs = requiredAdBreak.endPositionMs
    val thumbnailImageUrl = seekData?.thumbnailImages?.get(stepIndex)?.imageUrl?.invoke()

    return PlayerStore.SeekRequest(
        seekToPositionMs = thumbnailPositionMs,
        seekWhenReachPositionMs = endPositionMs,
        targetThumbnailUrl = thumbnailImageUrl
    ).also { println("SeekExecutor: Seek Request: $it") }
}

private fun PlayerStore.SeekStep.isAd(): Boolean =
    positionType == PlayerStore.SeekStep.PositionType.AD_ACTIVATED ||
            positionType == PlayerStore.SeekStep.PositionType.AD_SKIPPABLE

internal fun PlayerStore.SeekData.ActivelySeeking.nextStep(
    forward: Boolean,
    numberOfSteps: Int
): PlayerStore.SeekStep {
    val incrementor = if (forward) 1 else -1
    // Leaving an ad step forward moves only one step, so the step right after the break is
    // reached. Every other move uses numberOfSteps.
    val step = if (
        (
                this.currentSeekStep.positionType ==
                        PlayerStore.SeekStep.PositionType.AD_ACTIVATED
                        || this.currentSeekStep.positionType ==
                        PlayerStore.SeekStep.PositionType.AD_SKIPPABLE
                ) && (forward)
    ) 1 else
        numberOfSteps

    // Clamped to the array: from index 5, three steps backward gives 2, and from index 1 it gives
    // 0.
    val nextStep = this.seekSteps[(this.currentSeekStep.stepIndex + incrementor * step)
        .coerceIn(this.seekSteps.indices)]

    val nextAdStep = this.seekSteps.findNextAdStep(
        startIndex = this.currentSeekStep.stepIndex,
        forward = forward
    )

    // An ad step lying strictly between the current and target index wins, so stepping cannot pass
    // over an ad break.
    val closestStep = if (
        nextAdStep != null &&
        if (forward) nextAdStep.stepIndex < nextStep.stepIndex
        else nextAdStep.stepIndex > nextStep.stepIndex
    ) nextAdStep else nextStep

    // Going backward onto an ad step lands on the step right after that ad
    val selectedStep = if(!forward && closestStep.isAd() && (closestStep.stepIndex + 1) != this.currentSeekStep.stepIndex && closestStep.stepIndex != 0) {
        // Here closestStep lies before the current index, so stepIndex + 1 stays in bounds. Index
        // 0 and the step just before the current one are kept as they are.
        this.seekSteps[closestStep.stepIndex + 1]
    } else closestStep

    return selectedStep
}

private fun PlayerStore.SeekStep.isNext(nextStep: PlayerStore.SeekStep, forward: Boolean): Boolean {
    return if (forward) {
        this.stepIndex < nextStep.stepIndex
    } else {
        this.stepIndex > nextStep.stepIndex
    }
}

private fun PlayerStore.State.Started.findClosestAdBreakReverse(
    positionMs: Double
): PlayerStore.AdBreak? {
    val satisfiedAdBreaks = (adBreaks as? PlayerStore.AdBreaks.AdBreaksReceived)?.adBreaks
        ?: return null
    // Breaks that end at or before the minimum seekable position are rejected below, so they are
    // never required.
    val adBreakToSeekTo = satisfiedAdBreaks.findItemBefore(positionMs) { it.startPositionMs }
        ?: return null

    // If this position has been seen, don't seek to it.
    if (adBreakToSeekTo.endPositionMs <= this.minSeekableAssetAbsolutePosition) {
        return null
    }

    return adBreakToSeekTo
}

private fun PlayerStore.State.Started.createOrUpdateSeekData(): PlayerStore.SeekData {
    // An active seek keeps its current step position, reason and auto-step state across the
    // rebuild. Otherwise the steps follow the playback position. Every rebuild gets a new id.
    return if (seekData !is PlayerStore.SeekData.ActivelySeeking) {
        createNewNotSeekingData()
    } else {
        createNewActivelySeekingData(
            initialPositionMs = seekData.currentSeekStep.absolutePositionMs,
            seekInitiateReason = seekData.seekInitiateReason,
            autoStepState = seekData.autoStepState
        )
    }
}

private fun PlayerStore.State.Started.createNewNotSeekingData(): PlayerStore.SeekData.NotSeeking {
    val (thumbnails, map, steps) = makeSeekSteps()
    return PlayerStore.SeekData.NotSeeking(
        thumbnailImages = thumbnails,
        thumbnailIdToSeekStep = map,
        seekSteps = steps,
        currentSeekStep = steps.forPosition(this.playbackState.positionMs),
        uuid = UUID.randomUUID()
    )
}

internal fun PlayerStore.State.Started.createNewActivelySeekingData(
    initialPositionMs: Double = playbackState.positionMs,
    seekInitiateReason: PlayerStore.SeekInitiateReason,
    autoStepState: PlayerStore.SeekData.AutoStepState? = null
): PlayerStore.SeekData.ActivelySeeking {
    val (thumbnails, map, steps) = makeSeekSteps()
    val currentSeekStep = steps.forPosition(initialPositionMs)

    return PlayerStore.SeekData.ActivelySeeking(
        thumbnailImages = thumbnails,
        thumbnailIdToSeekStep = map,
        seekSteps = steps,
        currentSeekStep = currentSeekStep,
        autoStepState = autoStepState,
        seekInitiateReason = seekInitiateReason,
        uuid = UUID.randomUUID()
    )
}

internal fun PlayerStore.CurrentAssetState.lastWatchedPosition(
    start: Double,
    end: Double
): Double {
    return when(this) {
        is PlayerStore.CurrentAssetState.CurrentAssetStateLoading -> {
            start
        }
        is PlayerStore.CurrentAssetState.CurrentAssetStateUnknown -> {
            start
        }
        is PlayerStore.CurrentAssetState.CurrentAssetStateLoaded -> {
            // Takes the latest watched range starting at or before the break end and clamps its
            // end into the break. For a break 60000–90000, a range 50000–72000 gives 72000, a
            // range 10000–20000 gives 60000, and no range gives start.
            this.watchedRanges.allWatchedRanges
                .findItemBefore(end) { it.positionStartMs }
                ?.positionEndMs
                ?.coerceIn(start, end)
                ?: start
        }
    }
}

private fun PlayerStore.CurrentAssetState.nextWatchedPosition(
    absolutePositionMs: Double,
): Double? {
    return when(this) {
        is PlayerStore.CurrentAssetState.CurrentAssetStateLoading -> null
        is PlayerStore.CurrentAssetState.CurrentAssetStateUnknown -> absolutePositionMs
        is PlayerStore.CurrentAssetState.CurrentAssetStateLoaded -> {
            val allWatchedRanges = this.watchedRanges.allWatchedRanges
            // Linear scan; the first match in list order wins.
            allWatchedRanges.firstOrNull {
                it.positionStartMs >= absolutePositionMs
            }?.positionStartMs
        }
    }
}

fun PlayerStore.State.Started.updateSeekModeWithNewLiveEdge(
    isLive: Boolean,
    durationMs: Double
): PlayerStore.SeekData? {
    // Live steps are rebuilt only once the duration is more than 4000 ms past the last step. For
    // example, a last step at 120000 and a duration of 124500 triggers a rebuild.
    return seekData?.let { seekData ->
        if (isLive && durationMs - seekData.seekSteps.last().absolutePositionMs > 4000) {
            createOrUpdateSeekData()
        } else seekData
    } ?: seekData
}

fun PlayerStore.State.Started.updateSeekModeThumbnails(): PlayerStore.SeekData {
    return createOrUpdateSeekData()
}

/**
 * Rounds up to the next multiple of 10000 ms and always moves forward, even from a boundary: 23500
 * gives 30000, and 20000 also gives 30000.
 */
private fun Double.takeStep(): Double {
    val d = 10000
    return (this + d) - ((this + d) % d)
}

fun PlayerStore.State.Started.makeSeekSteps(): Triple<Array<ThumbnailState.ThumbnailImage>, LinkedHashMap<String, PlayerStore.SeekStep>, Array<PlayerStore.SeekStep>> {
    val adBreaksSize = (adBreaks as? PlayerStore.AdBreaks.AdBreaksReceived)?.adBreaks?.size ?: 0
    // Live loaded assets size the steps by the asset duration; all other cases use the playback
    // duration.
    val durationMsToConsider = when(currentAssetState) {
        is PlayerStore.CurrentAssetState.CurrentAssetStateLoading -> playbackState.durationMs
        is PlayerStore.CurrentAssetState.CurrentAssetStateUnknown -> playbackState.durationMs
        is PlayerStore.CurrentAssetState.CurrentAssetStateLoaded -> {
            if (playbackSession.isLive) {
                currentAssetState.asset.durationMs
            } else {
                playbackState.durationMs
            }
        }
    }
    // Upper bound on the number of steps: one per 10 s of duration, three spare, and two per ad
    // break for the extra steps placed at break edges. A 125000 ms duration with 2 ad breaks gives
    // 12 + 3 + 4 = 19 slots.
    val size = ((durationMsToConsider / 10000).toInt()) + 3 +
            (adBreaksSize * 2 /* double it for before & after Ad */)
    val thumbnailImages = arrayOfNulls<ThumbnailState.ThumbnailImage?>(size)
    val lookup = LinkedHashMap<String, PlayerStore.SeekStep>()
    val seekSteps = arrayOfNulls<PlayerStore.SeekStep?>(size)

    val minSeekableRelativePosition = minSeekableRelativePosition
    val maxSeekableRelativePosition = maxSeekableRelativePosition
    val asset = (currentAssetStateOrNull)?.assetOrNull
    // This equals the minimum, unless the minimum exceeds the maximum, in which case coerceIn
    // throws IllegalArgumentException.
    val coercedPosition = minSeekableRelativePosition.coerceIn(
        minSeekableRelativePosition,
        maxSeekableRelativePosition
    )
    // A live asset starts at the live head only when its seekable window is a single point.
    val isLiveHead = (asset?.isLive == true) && coercedPosition == maxSeekableRelativePosition
    val absolutePosition = if (isLiveHead) {
        maxAbsolutePosition
    } else {
        // Live offsets shift relative positions by assetStartsAt minus availabilityStartTime,
        // floored at 0. With a 60000 ms gap, relative 5000 becomes 65000.
        when (val timelineOffset = asset?.timelineOffset) {
            is PlayerStore.Asset.TimelineOffset.LiveTimelineOffset -> {
                (coercedPosition +
                        (timelineOffset.assetStartsAt.toEpochMilliseconds() -
                                timelineOffset.availabilityStartTime.toEpochMilliseconds())
                                ).coerceAtLeast(0.0)
            }
            PlayerStore.Asset.TimelineOffset.StaticTimelineOffset, null -> {
                coercedPosition
            }
        }
    }
    val isAtStart = coercedPosition == minSeekableRelativePosition
    val  positionType = toPositionType(asset, absolutePosition, isLiveHead, isAtStart)
    val thumbnailInfo = getThumbnail(0, remoteThumbnails, positionType, absolutePosition)
    val requiredAdBreak = getRequiredAdBreak(asset, isLiveHead, absolutePosition)

    val firstStep = PlayerStore.SeekStep(
        absolutePositionMs = absolutePosition,
        relativePositionMs = coercedPosition,
        thumbnailPositionMs = thumbnailInfo.second,
        thumbnailImage = thumbnailInfo.first,
        requiredAdBreak = requiredAdBreak,
        stepIndex = 0,
        isLiveHead = isLiveHead,
        isAtStart = isAtStart,
        positionType = positionType
    )
    var currIdx = 0
    var currStep: PlayerStore.SeekStep = firstStep
    seekSteps[currIdx] = currStep
    // Keyed by thumbnail id, so a remote thumbnail shared by two steps maps to the later step.
    lookup[currStep.thumbnailImage.id] = currStep
    thumbnailImages[currIdx] = currStep.thumbnailImage
    // Stops at the end of the seekable window or when the preallocated arrays are full.
    while (currStep.relativePositionMs < maxSeekableRelativePosition && currIdx + 1 < size) {
        currIdx += 1
        val nextStep = makeNextSeekStep(
            currentStep = currStep,
            minRelativePositionMs = minSeekableRelativePosition,
            maxRelativePositionMs = maxSeekableRelativePosition,
            remoteThumbnails = remoteThumbnails,
            asset = asset,
            currIdx = currIdx
        )

        // if our last step was a repeat and we managed to get no more seek steps then don't add repeat the last step again
        if (nextStep != null && nextStep.relativePositionMs > currStep.relativePositionMs) {
            // A step is only accepted if its relative position strictly grows. This is what ends
            // the loop, and forPosition binary-searches these steps by absolute position.
            currStep = nextStep
            seekSteps[currIdx] = currStep
            lookup[currStep.thumbnailImage.id] = currStep
            thumbnailImages[currIdx] = currStep.thumbnailImage
        } else {
            break
        }
    }

    // On a break, currIdx has already moved past the last filled slot, so that slot is null and
    // filterNotNull drops it. Filled slots run contiguously from 0, so each step's stepIndex
    // equals its array index, which nextStep and toSeekRequest rely on.
    return Triple(thumbnailImages.copyOfRange(0, currIdx + 1).filterNotNull(),
        lookup,
        seekSteps.copyOfRange(0, currIdx + 1).filterNotNull()
    )
}

/**
 * Builds the step following [currentStep], moving it onto ad break edges, the next watched
 * range or the next step boundary where needed.
 */
private fun PlayerStore.State.Started.makeNextSeekStep(
    currentStep: PlayerStore.SeekStep,
    minRelativePositionMs: Double,
    maxRelativePositionMs: Double,
    remoteThumbnails: PlayerStore.RemoteThumbnails,
    asset: PlayerStore.Asset?,
    currIdx: Int
): PlayerStore.SeekStep? {
    val nextRelativePosition =
        currentStep.relativePositionMs.takeStep().coerceIn(
            minRelativePositionMs,
            maxRelativePositionMs
        )
    // A live step clamped to the end of the window is the live head and takes the maximum absolute
    // position instead of the offset math.
    val isLiveHead = asset?.isLive == true && nextRelativePosition == maxRelativePositionMs
    val absolutePosition = if (isLiveHead) {
        maxAbsolutePosition
    } else when (val timelineOffset = asset?.timelineOffset) {
        is PlayerStore.Asset.TimelineOffset.LiveTimelineOffset -> {
            (
                    (timelineOffset.assetStartsAt.toEpochMilliseconds() -
                            timelineOffset.availabilityStartTime.toEpochMilliseconds()) +
                            nextRelativePosition
                    ).coerceAtLeast(0.0)
        }
        PlayerStore.Asset.TimelineOffset.StaticTimelineOffset, null -> {
            nextRelativePosition
        }

    }
    val isAtStart = nextRelativePosition == minRelativePositionMs
    val positionType = toPositionType(asset, absolutePosition, isLiveHead, isAtStart)
    val requiredAdBreak = getRequiredAdBreak(asset, isLiveHead, absolutePosition)

    val nextThumbnail = getThumbnail(currIdx, remoteThumbnails, positionType, absolutePosition)

    val getOld = PlayerStore.SeekStep(
        absolutePositionMs = absolutePosition,
        relativePositionMs = nextRelativePosition,
        thumbnailPositionMs = nextThumbnail.second,
        thumbnailImage = nextThumbnail.first,
        requiredAdBreak = requiredAdBreak,
        stepIndex = currIdx,
        isLiveHead = isLiveHead,
        isAtStart = isAtStart,
        positionType = positionType
    )

    // No ad break or watched-range adjustment is applied to steps at the start, at or past the
    // end, at the live head, or right after a live-head step. The same goes for a live step
    // entering an unplayable stretch with no watched range ahead.
    return if (
        getOld.isAtStart ||
        getOld.isLiveHead ||
        getOld.relativePositionMs >= maxRelativePositionMs ||
        (playbackSession.isLive &&
                currentStep.positionType != PlayerStore.SeekStep.PositionType.UNPLAYABLE &&
                getOld.positionType == PlayerStore.SeekStep.PositionType.UNPLAYABLE &&
                currentAssetState.nextWatchedPosition(
                    absolutePositionMs = getOld.absolutePositionMs
                ) == null) ||
        currentStep.isLiveHead
    ) getOld
    else {

        // If statement checks if the old step is referencing the same thumbnail as the current step
        var newAbsolutePosition = getOld.absolutePositionMs

        val adBreakBeforeOld = when(adBreaks) {
            is PlayerStore.AdBreaks.AdBreaksNotReceived -> null
            is PlayerStore.AdBreaks.AdBreaksReceived -> {
                (adBreaks as? PlayerStore.AdBreaks.AdBreaksReceived)?.adBreaks
                    ?.findItemBefore(getOld.absolutePositionMs) { it.startPositionMs }
            }
        }

        val adBreakContainingOld = adBreakBeforeOld?.takeIf {
            it.startPositionMs <= getOld.absolutePositionMs &&
                    getOld.absolutePositionMs <= it.endPositionMs
        }

        // Slate ids include the step index, so only a remote thumbnail can match the current
        // step's id. When it does, the position moves on to the next 10 s boundary so consecutive
        // steps don't repeat that thumbnail.
        if (getOld.thumbnailImage.id == currentStep.thumbnailImage.id) {
            // If the old step references the current step
            // select the next step boundary
            newAbsolutePosition = getOld.absolutePositionMs.takeStep()
        } else if (adBreakContainingOld != null) {
            // If the old step falls inside an ad break, move to its start,
            // or past its end when the current step is already inside an ad break
            val adBreakContainingCurrent = when(adBreaks) {
                is PlayerStore.AdBreaks.AdBreaksNotReceived -> null
                is PlayerStore.AdBreaks.AdBreaksReceived -> {
                    (adBreaks as? PlayerStore.AdBreaks.AdBreaksReceived)?.adBreaks
                        ?.findItemBefore(currentStep.absolutePositionMs) { it.startPositionMs }
                }
            }?.takeIf {
                it.startPositionMs <= currentStep.absolutePositionMs &&
                        currentStep.absolutePositionMs <= it.endPositionMs
            }

            // If the current step is already inside an ad break, the step goes 1 ms past the end
            // of the break holding the old position. Otherwise it stops at that break's start, so
            // the break gets its own step.
            newAbsolutePosition = if (adBreakContainingCurrent != null) {
                adBreakContainingOld.endPositionMs + 1
            } else {
                adBreakContainingOld.startPositionMs
            }
        } else if (currentStep.positionType == PlayerStore.SeekStep.PositionType.UNPLAYABLE &&
            getOld.positionType == PlayerStore.SeekStep.PositionType.UNPLAYABLE
        ) {
            // This is the start of the first watched range at or after the old position. With
            // Unknown asset state it is the position itself, and with Loading it is null.
            val nextUnwatchedPosition = currentAssetState.nextWatchedPosition(
                absolutePositionMs = getOld.absolutePositionMs
            )
            if (nextUnwatchedPosition != null) {
                newAbsolutePosition = nextUnwatchedPosition
            } else {
                if (!playbackSession.isLive) {
                    // Null ends step building in makeSeekSteps, so a non-live asset's steps stop
                    // before an unplayable stretch with no watched range ahead.
                    return null
                }
                // Live sessions jump to the end of the seekable window instead, shifted by the
                // live timeline offset when there is one.
                newAbsolutePosition = when (val timelineOffset = currentAssetState.assetOrNull?.timelineOffset) {
                    is PlayerStore.Asset.TimelineOffset.LiveTimelineOffset -> {
                        (maxRelativePositionMs + (timelineOffset.assetStartsAt.toEpochMilliseconds() -
                                timelineOffset.availabilityStartTime.toEpochMilliseconds())).coerceAtLeast(0.0)
                    }
                    PlayerStore.Asset.TimelineOffset.StaticTimelineOffset, null -> {
                        maxRelativePositionMs
                    }
                }
            }
        }

        // The step is only rebuilt when one of the branches above moved the position; otherwise
        // getOld is returned as built.
        if (newAbsolutePosition != getOld.absolutePositionMs) {
            val currentAsset = currentAssetState.assetOrNull
            when (val timelineOffset = currentAsset?.timelineOffset) {
                is PlayerStore.Asset.TimelineOffset.LiveTimelineOffset -> {
                    // For live offsets, the adjusted position is made relative by subtracting
                    // absoluteStartTimeMs and clamping to [0, durationMs]. It is turned back into
                    // an absolute position below.
                    newAbsolutePosition = (newAbsolutePosition - timelineOffset.absoluteStartTimeMs)
                        .coerceIn(0.0, currentAsset.durationMs)
                }
                PlayerStore.Asset.TimelineOffset.StaticTimelineOffset, null -> {
                    // No absolute update needed!
                }
            }

            val newRelativePosition =
                newAbsolutePosition.coerceIn(minRelativePositionMs, maxRelativePositionMs)

            val newIsLiveHead = asset?.isLive == true && newRelativePosition == maxRelativePositionMs
            val newAdjustedPosition = if (newIsLiveHead) {
                maxAbsolutePosition
            } else {
                when (val timelineOffset = asset?.timelineOffset) {
                    is PlayerStore.Asset.TimelineOffset.LiveTimelineOffset -> {
                        (
                            (timelineOffset.assetStartsAt.toEpochMilliseconds() -
                                    timelineOffset.availabilityStartTime.toEpochMilliseconds()) +
                                    newRelativePosition
                            ).coerceAtLeast(0.0)
                    }
                    PlayerStore.Asset.TimelineOffset.StaticTimelineOffset, null -> {
                        newRelativePosition
                    }
                }
            }

            val newIsAtStart = newRelativePosition == minRelativePositionMs
            val newPositionType = toPositionType(asset, newAdjustedPosition, newIsLiveHead, newIsAtStart)
            val newRequiredAdBreak =
                getRequiredAdBreak(asset, newIsLiveHead, newAdjustedPosition)
            val newThumbnailInfo =
                getThumbnail(currIdx, remoteThumbnails, newPositionType, newAdjustedPosition)

            PlayerStore.SeekStep(
                absolutePositionMs = newAdjustedPosition,
                relativePositionMs = newRelativePosition,
                thumbnailPositionMs = newThumbnailInfo.second,
                thumbnailImage = newThumbnailInfo.first,
                requiredAdBreak = newRequiredAdBreak,
                stepIndex = currIdx,
                isLiveHead = newIsLiveHead,
                isAtStart = newIsAtStart,
                positionType = newPositionType
            )
        } else getOld
    }
}

private fun PlayerStore.RemoteThumbnails.RemoteThumbnailImage.toThumbnailImage() =
    ThumbnailState.ThumbnailImage(
        id = id,
        imageUrl = imageUrl
    )

private fun PlayerStore.State.Started.toPositionType(
    asset: PlayerStore.Asset?,
    absolutePositionMs: Double,
    isLiveHead: Boolean,
    isAtStart: Boolean
): PlayerStore.SeekStep.PositionType {
    val hasSeekRestrictions = this.hasSeekRestrictions
    return when {
        // Ad markers take precedence: when present, watched state only picks between the ad types
        // and never yields UNPLAYABLE.
        asset?.hasAdPositionMarkers == true -> {
            // Only a break whose range includes the position, with both ends inclusive, counts
            // here. A position after a break's end is PLAYABLE.
            val requiredAdBreak =
                when(adBreaks) {
                    is PlayerStore.AdBreaks.AdBreaksNotReceived -> null
                    is PlayerStore.AdBreaks.AdBreaksReceived -> {
                        (adBreaks as? PlayerStore.AdBreaks.AdBreaksReceived)?.adBreaks
                            ?.findItemBefore(absolutePositionMs) { it.startPositionMs }
                    }
                }.takeIf {
                    it != null &&
                            it.startPositionMs <= absolutePositionMs &&
                            absolutePositionMs <= it.endPositionMs
                }

            when {
                requiredAdBreak != null -> {
                    // Under seek restrictions an unwatched break must be played; any other break
                    // can be skipped.
                    if (hasSeekRestrictions && !isAdBreakWatched(requiredAdBreak)) {
                        PlayerStore.SeekStep.PositionType.AD_ACTIVATED
                    } else {
                        PlayerStore.SeekStep.PositionType.AD_SKIPPABLE
                    }
                }
                else -> PlayerStore.SeekStep.PositionType.PLAYABLE
            }
        }
        hasSeekRestrictions -> {
            when {
                // With restrictions but no ad markers, unwatched positions are unplayable except
                // at the start and at the live head.
                !isLiveHead &&
                        !isAtStart &&
                        !isPositionWatched(absolutePositionMs)
                        -> PlayerStore.SeekStep.PositionType.UNPLAYABLE
                else -> PlayerStore.SeekStep.PositionType.PLAYABLE
            }
        }
        else -> {
            PlayerStore.SeekStep.PositionType.PLAYABLE
        }
    }
}



/**
 * The required break is the latest ad break starting at or before the position, even when the
 * position is already past its end. It counts only while unwatched and ending after the minimum
 * seekable position. It is never set at the live head, or without both seek restrictions and ad
 * markers.
 */
private fun PlayerStore.State.Started.getRequiredAdBreak(
    asset: PlayerStore.Asset?,
    isLiveHead: Boolean,
    absolutePositionMs: Double
) : PlayerStore.AdBreak? {
    return if(hasSeekRestrictions && asset?.hasAdPositionMarkers == true && !isLiveHead) {
        findClosestAdBreakReverse(absolutePositionMs)?.takeIf {
            // If this ad break has been watched, it isn't required.
            !isAdBreakWatched(it)
        }
    } else null
}

private fun PlayerStore.State.Started.makeSeekStepInternal(
    relativePositionMs: Double,
    minRelativePositionMs: Double,
    maxRelativePositionMs: Double,
    remoteThumbnails: PlayerStore.RemoteThumbnails,
    asset: PlayerStore.Asset?,
    currIdx: Int,
): PlayerStore.SeekStep {
    // Builds a single step at the given position, with none of the ad break or watched-range
    // adjustment of makeNextSeekStep.
    val nextRelativePosition =
        relativePositionMs.coerceIn(
            minRelativePositionMs,
            maxRelativePositionMs
        )
    val isLiveHead = asset?.isLive == true && nextRelativePosition == maxRelativePositionMs
    val absolutePosition = if (isLiveHead) {
        maxAbsolutePosition
    } else {
        when (val timelineOffset = asset?.timelineOffset) {
            is PlayerStore.Asset.TimelineOffset.LiveTimelineOffset -> {
                (
                    (timelineOffset.assetStartsAt.toEpochMilliseconds() -
                            timelineOffset.availabilityStartTime.toEpochMilliseconds()) +
                            nextRelativePosition
                    ).coerceAtLeast(0.0)
            }
            PlayerStore.Asset.TimelineOffset.StaticTimelineOffset, null -> {
                nextRelativePosition
            }
        }
    }
    val isAtStart = nextRelativePosition == minRelativePositionMs
    val positionType = toPositionType(asset, absolutePosition, isLiveHead, isAtStart)
    val requiredAdBreak = getRequiredAdBreak(asset, isLiveHead, absolutePosition)

    val nextThumbnail = getThumbnail(currIdx, remoteThumbnails, positionType, absolutePosition)

    return PlayerStore.SeekStep(
        absolutePositionMs = absolutePosition,
        relativePositionMs = nextRelativePosition,
        thumbnailPositionMs = nextThumbnail.second,
        thumbnailImage = nextThumbnail.first,
        requiredAdBreak = requiredAdBreak,
        stepIndex = currIdx,
        isLiveHead = isLiveHead,
        isAtStart = isAtStart,
        positionType = positionType
    )
}

private fun getThumbnail(
    currIdx: Int,
    remoteThumbnails: PlayerStore.RemoteThumbnails,
    positionType: PlayerStore.SeekStep.PositionType,
    absolutePositionMs: Double
): Pair<ThumbnailState.ThumbnailImage, Double> {
    return when (positionType) {
        PlayerStore.SeekStep.PositionType.PLAYABLE -> {
            if(remoteThumbnails.thumbnailImages.isEmpty()) {
                // With no remote thumbnails, or none within 10 s, a placeholder slate is used at
                // the step's own position.
                createSlateThumbnail(
                    idx = currIdx,
                    slateUrl = "https://static.media.example/storage/images/maestro/adslates/slate_placeholder.png?width=720"
                ) to absolutePositionMs
            } else {
                remoteThumbnails.findThumbnailForPosition(
                    absolutePositionMs
                )?.let {
                    it.toThumbnailImage() to it.absolutePositionMs
                } ?: (createSlateThumbnail(
                    idx = currIdx,
                    slateUrl = "https://static.media.example/storage/images/maestro/adslates/slate_placeholder.png?width=720"
                ) to absolutePositionMs)
            }
        }

        PlayerStore.SeekStep.PositionType.AD_ACTIVATED ->
            createSlateThumbnail(
                idx = currIdx,
                slateUrl = "https://static.media.example/storage/images/maestro/adslates/slate_ad_activated.png"
            ) to absolutePositionMs


        PlayerStore.SeekStep.PositionType.AD_SKIPPABLE ->
            createSlateThumbnail(
                idx = currIdx,
                slateUrl = "https://static.media.example/storage/images/maestro/adslates/slate_ad_non_required.png"
            ) to absolutePositionMs


        PlayerStore.SeekStep.PositionType.UNPLAYABLE ->
            createSlateThumbnail(
                idx = currIdx,
                slateUrl = "https://static.media.example/storage/images/maestro/adslates/slate_ffwd_disable.png"
            ) to absolutePositionMs
    }
}

fun Array<PlayerStore.SeekStep>.forPosition(positionMs: Double): PlayerStore.SeekStep {
    return findClosestItem(positionMs) { it.absolutePositionMs }
}

private fun <T> Array<T>.findClosestItem(key: Double, selector: (T) -> Double): T {
    if (isEmpty()) {
        // forPosition therefore needs at least one step.
        throw NoSuchElementException("findClosestItem: empty Array")
    }
    // binarySearch yields -(insertion point) - 1 for a missing key, as the index math below
    // assumes. For items 0, 10000, 20000 and key 15000, the insertion point is 2, so 10000 and
    // 20000 are compared.
    val targetIndex = binarySearch(0, size) { compareValues(selector(it), key) }

    return when {
        targetIndex >= 0 -> {
            // On the exact index.
            this[targetIndex]
        }
        -targetIndex - 1 == 0 -> {
            // On the left side
            this[0]
        }
        -targetIndex - 1 == size -> {
            // On the right side
            this[-targetIndex - 2]
        }
        else -> {
            // In between two items.
            val leftItem = this[-targetIndex - 2]
            val rightItem = this[-targetIndex - 1]

            // An equal distance goes to the left item, so key 15000 above picks 10000.
            val picked =
                if (abs(selector(leftItem) - key) <= abs(selector(rightItem) - key)) leftItem
                else rightItem

            picked
        }
    }
}

// Returns the last item whose selected value is not greater than the key, if any.
private fun <T> Array<T>.findItemBefore(key: Double, selector: (T) -> Double): T? {
    if (isEmpty()) {
        return null
    }
    val targetIndex = binarySearch(0, size) { compareValues(selector(it), key) }

    return when {
        // With starts 0 and 30000, key 29999 gives the item at 0, and a key below 0 gives null.
        targetIndex >= 0 -> this[targetIndex]
        -targetIndex - 2 >= 0 -> this[-targetIndex - 2]
        else -> null
    }
}

// Thumbnails more than 10 seconds away from the position are not used.
private fun PlayerStore.RemoteThumbnails.findThumbnailForPosition(
    key: Double
): PlayerStore.RemoteThumbnails.RemoteThumbnailImage? {
    if(this.thumbnailImages.isEmpty()) {
        return null
    }
    val possibleThumbNail =  thumbnailImages.findClosestItem(key) { it.absolutePositionMs }
    // A thumbnail exactly 10000 ms away still counts.
    return if(abs(possibleThumbNail.absolutePositionMs - key)  > 10000.0) {
        null
    } else possibleThumbNail
}

fun createSlateThumbnail(idx: Int, slateUrl: String): ThumbnailState.ThumbnailImage {
    // Putting the index in the id keeps slates distinct per step, so the lookup holds one entry
    // per slate step.
    return ThumbnailState.ThumbnailImage("$idx-$slateUrl") { slateUrl }
}

private fun Array<PlayerStore.SeekStep>.findNextAdStep(
    startIndex: Int,
    forward: Boolean
): PlayerStore.SeekStep? {
    val steps = this
    return if(forward) {
        // The search starts next to startIndex and excludes it; it returns null at the array edge.
        if(startIndex + 1 in steps.indices) {
            ((startIndex + 1)..steps.lastIndex).firstOrNull { index ->
                steps[index].positionType == PlayerStore.SeekStep.PositionType.AD_ACTIVATED ||
                        steps[index].positionType == PlayerStore.SeekStep.PositionType
                    .AD_SKIPPABLE
            }?.let {
                steps[it]
            }
        } else null
    } else {
        if(startIndex - 1 in steps.indices) {
            (startIndex - 1 downTo 0).firstOrNull { index ->
                steps[index].positionType == PlayerStore.SeekStep.PositionType.AD_ACTIVATED ||
                        steps[index].positionType == PlayerStore.SeekStep.PositionType
                    .AD_SKIPPABLE
            }?.let {
                steps[it]
            }
        } else null
    }
}

internal fun Double.toPendingSeek(
    state: PlayerStore.State.Started,
    seekCommitReason: PlayerStore.SeekCommitReason
): PlayerStore.PendingSeek {
    val thumbnailUrl = state.remoteThumbnails.findThumbnailForPosition(this)
        ?.imageUrl?.invoke()

    // Step counts are 0 unless actively seeking.
    return PlayerStore.PendingSeek(
        targetPositionImageUrl = thumbnailUrl,
        targetPositionMs = this,
        seekCommitReason = seekCommitReason,
        startPositionMs = state.playbackState.positionMs,
        stepsTakenForward = (state.seekData as? PlayerStore.SeekData.ActivelySeeking)?.stepsTakenForward ?: 0,
        stepsTakenBackward = (state.seekData as? PlayerStore.SeekData.ActivelySeeking)?.stepsTakenBackward ?: 0,
    )
}

internal fun PlayerStore.SeekData.AutoStepState?.toNextSpeedForStaticAutoStep(
    forward: Boolean
): PlayerStore.SeekData.StepSpeed? {
    return if(this == null) {

        // With no auto-step yet, stepping starts at the first speed.
        STEP_SPEEDS_STATIC[0]
    } else {
        // Reversing direction yields null.
        if(this.forward != forward) {
            null
        } else {
            // indexOf gives -1 for an unlisted speed, which falls back to the first speed. Once
            // the last speed is reached, it repeats.
            val nextLevel = (STEP_SPEEDS_STATIC.indexOf(this.stepSpeed) + 1)

            STEP_SPEEDS_STATIC[minOf(
                nextLevel,
                STEP_SPEEDS_STATIC.size - 1
            )]
        }
    }
}

/**
 * The seek bar spans the current asset, so a percent of the bar is a percent of the asset's
 * duration from its start. The position is kept within the seekable range.
 */
private fun PlayerStore.State.Started.absolutePositionFromPercent(xPercent: Double): Double {
    val durationMs = when (val currentAssetState = currentAssetState) {
        is PlayerStore.CurrentAssetState.CurrentAssetStateLoaded ->
            if (playbackSession.isLive) currentAssetState.asset.durationMs else playbackState.durationMs
        is PlayerStore.CurrentAssetState.CurrentAssetStateLoading,
        is PlayerStore.CurrentAssetState.CurrentAssetStateUnknown -> playbackState.durationMs
    }
    return (minAssetAbsolutePosition + durationMs * xPercent / 100)
        .coerceIn(minSeekableAssetAbsolutePosition, maxSeekableAssetAbsolutePosition)
}
