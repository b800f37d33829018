/*
 * Drives the seek overlay from player store state and maps its actions back to store intents. The
 * renderer emits a SeekOverlayState when the seek step or auto-step state changes, or when the
 * thumbnail list appears or changes size. toSeekOverlayState derives a step indicator from the
 * auto-step direction and speed, then uses it for both the indicator and the accessibility text.
 * The spoken text describes how far and in which direction the seek target lies from the playhead,
 * or names only the direction while auto-stepping.
 */
package com.valsanor.clientcommon.player.renderer

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.valsanor.clientcommon.player.store.PlayerStore.Intent
import com.valsanor.clientcommon.player.store.PlayerStore.State
import com.valsanor.clientcommon.player.store.kextensions.activelySeekingOrNull
import com.valsanor.clientcommon.player.store.kextensions.remoteThumbnailsOrNull
import com.valsanor.clientcommon.shared.mvi.MviRenderer
import com.valsanor.clientcommon.shared.util.diff
import philo.player.overlay.actions.SeekOverlayAction
import philo.player.overlay.state.SeekOverlayState
import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.player.store.PlayerStore.SeekData.StepSpeedForIndicator
import com.valsanor.clientcommon.player.store.kextensions.assetMetadataForUi
import com.valsanor.clientcommon.player.store.kextensions.currentThumbnailId
import com.valsanor.clientcommon.player.store.kextensions.maxSeekableRelativePosition
import com.valsanor.clientcommon.shared.kextension.appendWithUnits
import com.valsanor.clientcommon.shared.kextension.WholeTimeParts
import kotlin.math.abs
import philo.player.overlay.state.SeekOverlayState.StepIndicatorState

internal class SeekOverlayRenderer(seekOverlayStateHandler: (SeekOverlayState) -> Unit) :
    MviRenderer<State, SeekOverlayAction, Intent>() {

    override val renderer: ViewRenderer<State> =
        diff<State> {
            // Only Started states can render. While the old state has no thumbnails, or no
            // thumbnail list, every Started update renders.
            renderWhen({ newModel, oldModel ->
                if (newModel is State.Started) {
                    when {
                        newModel.activelySeekingOrNull?.currentSeekStep != oldModel?.activelySeekingOrNull?.currentSeekStep -> true
                        newModel.activelySeekingOrNull?.autoStepState != oldModel?.activelySeekingOrNull?.autoStepState -> true
                        oldModel?.remoteThumbnailsOrNull == null -> true
                        oldModel?.remoteThumbnailsOrNull?.thumbnailImages == null -> true
                        // Compares only the list size, so replacing thumbnails with the same count
                        // does not re-render.
                        newModel.remoteThumbnails.thumbnailImages.size != oldModel?.remoteThumbnailsOrNull?.thumbnailImages?.size -> true
                        else -> false
                    }
                } else {
                    false
                }
            }) { state ->
                if (state is State.Started) {
                    seekOverlayStateHandler(state.toSeekOverlayState())
                }
            }
        }

    /**
     * Each overlay action maps one-to-one onto a store intent, carrying the thumbnail id where the
     * action has one.
     */
    override fun toIntent(event: SeekOverlayAction): Intent {
        return when (event) {
            is SeekOverlayAction.ThumbnailCentered -> Intent.ThumbnailCentered(event.thumbnailId)
            is SeekOverlayAction.ThumbnailHeroTapped -> Intent.ThumbnailHeroTapped(event.thumbnailId)
            SeekOverlayAction.CloseSeekOverlay -> Intent.CloseSeekOverlay
        }
    }
}

/**
 * These constants are returned as the whole accessibility text while auto-stepping forward or
 * backward.
 */
const val ACCESSIBILITY_DESCRIPTION_SEEKING_FORWARD = "Seeking Forward"
const val ACCESSIBILITY_DESCRIPTION_SEEKING_BACKWARD = "Seeking Backward"

/**
 * The indicator is computed once and shared with the accessibility text, so both always agree.
 * isThumbstreamVisible is false only when an active step speed explicitly disables the thumb
 * stream. It is true when there is no seek or no auto step.
 */
internal fun PlayerStore.State.Started.toSeekOverlayState(): SeekOverlayState {
    val stepIndicatorState = activelySeekingOrNull?.autoStepState?.toIndicator() ?: StepIndicatorState.NONE
    return SeekOverlayState(
        assetMetadata = currentAssetState.assetMetadataForUi,
        isThumbstreamVisible = activelySeekingOrNull?.autoStepState?.stepSpeed?.isThumbStreamEnabled != false,
        stepIndicatorState = stepIndicatorState,
        currentThumbnailId = activelySeekingOrNull?.currentThumbnailId(),
        accessibilityDescription = toSeekAccessibilityDescription(stepIndicatorState)
    )
}

/**
 * The NONE indicator gives the full positional sentence. Any auto-step level gives just the
 * direction constant.
 */
private fun PlayerStore.State.Started.toSeekAccessibilityDescription(stepIndicatorState: StepIndicatorState): String {
    return when(stepIndicatorState) {
        StepIndicatorState.NONE -> {
            // Example: with a target of 90,000 ms and playhead at 30,000 ms the difference is
            // +60,000 ms, so the text starts "Skip forward" followed by the one-minute text. A
            // difference of zero omits the skip phrase.
            val seekToPositionAsRelativeMs = seekData?.currentSeekStep?.relativePositionMs
                ?: playbackState.relativePositionMs
            val differenceFromCurrentPositionAsRelativeMs =
                seekToPositionAsRelativeMs -
                        playbackState.relativePositionMs
            val absDifferenceFromCurrentPosition =
                abs(differenceFromCurrentPositionAsRelativeMs)
            val differenceFromCurrentPositionString = absDifferenceFromCurrentPosition.milliSecToTimeAccessibilityString()
            val direction = when {
                differenceFromCurrentPositionAsRelativeMs < 0 -> "Skip back $differenceFromCurrentPositionString, "
                differenceFromCurrentPositionAsRelativeMs > 0 -> "Skip forward $differenceFromCurrentPositionString, "
                else -> ""
            }
            val currentPositionString = seekToPositionAsRelativeMs.milliSecToTimeAccessibilityString()
            val endPositionString = maxSeekableRelativePosition.milliSecToTimeAccessibilityString()
            "$direction$currentPositionString of $endPositionString, press select to resume from here, press back to cancel"
        }
        StepIndicatorState.FORWARD1,
        StepIndicatorState.FORWARD2,
        StepIndicatorState.FORWARD3 -> ACCESSIBILITY_DESCRIPTION_SEEKING_FORWARD
        StepIndicatorState.BACKWARD1,
        StepIndicatorState.BACKWARD2,
        StepIndicatorState.BACKWARD3 -> ACCESSIBILITY_DESCRIPTION_SEEKING_BACKWARD
    }
}

/**
 * Builds the same sentence as the NONE branch, whatever the auto-step state.
 */
fun PlayerStore.State.Started.toNotSeekingAccessibilityDescription(): String {
    val seekToPositionAsRelativeMs = seekData?.currentSeekStep?.relativePositionMs
        ?: playbackState.relativePositionMs
    val differenceFromCurrentPositionAsRelativeMs =
        seekToPositionAsRelativeMs -
                playbackState.relativePositionMs
    val absDifferenceFromCurrentPosition =
        abs(differenceFromCurrentPositionAsRelativeMs)
    val differenceFromCurrentPositionString = absDifferenceFromCurrentPosition.milliSecToTimeAccessibilityString()
    val direction = when {
        differenceFromCurrentPositionAsRelativeMs < 0 -> "Skip back $differenceFromCurrentPositionString, "
        differenceFromCurrentPositionAsRelativeMs > 0 -> "Skip forward $differenceFromCurrentPositionString, "
        else -> ""
    }
    val currentPositionString = seekToPositionAsRelativeMs.milliSecToTimeAccessibilityString()
    val endPositionString = maxSeekableRelativePosition.milliSecToTimeAccessibilityString()
    return "$direction$currentPositionString of $endPositionString, press select to resume from here, press back to cancel"
}

// Spells out a millisecond duration as "1 hour 2 minutes 3 seconds", or "0 seconds" for zero.
private inline fun Double.milliSecToTimeAccessibilityString(): String {
    val builder = StringBuilder()
    builder.clear()
    // Values under one second, including negatives, return "0 seconds" before any parts are built.
    if (this < 1000.0) {
        return "0 seconds"
    }
    val totalSeconds = (this / 1000).toInt().coerceAtLeast(0)
    val totalMinutes = totalSeconds / 60
    val totalHours = totalMinutes / 60
    val (hours, minutes, seconds) = WholeTimeParts(totalHours, totalMinutes - totalHours * 60, totalSeconds - totalMinutes * 60)
    if (hours > 0) {
        builder.appendWithUnits(hours, "hour")
        if (minutes > 0 || seconds > 0) {
            builder.append(" ")
        }
    }
    if (minutes > 0) {
        builder.appendWithUnits(minutes, "minute")
        if (seconds > 0) {
            builder.append(" ")
        }
    }
    if (seconds > 0) {
        builder.appendWithUnits(seconds, "second")
    }
    return builder.toString()
}

/**
 * Maps step speed to levels 1–3 (SLOW, MED, FAST) and picks the FORWARD or BACKWARD variant from
 * the forward flag.
 */
private fun PlayerStore.SeekData.AutoStepState.toIndicator(): StepIndicatorState {
    return when(stepSpeed.stepSpeedForIndicator) {
        StepSpeedForIndicator.SLOW -> if(forward) StepIndicatorState.FORWARD1 else StepIndicatorState.BACKWARD1
        StepSpeedForIndicator.MED -> if(forward) StepIndicatorState.FORWARD2 else StepIndicatorState.BACKWARD2
        StepSpeedForIndicator.FAST -> if(forward) StepIndicatorState.FORWARD3 else StepIndicatorState.BACKWARD3
    }
}
