/*
 * Makes a play/pause indicator flash with one ViewPropertyAnimator: alpha and scale are first
 * driven up to 1, then an end action sets the same animator to fade to 0 and shrink to 0.9 after a
 * delay. All durations and the delay come from the event.
 */
@file:JvmName("ViewPropertyAnimatorExtensionsKt")

package com.valsanor.philo.util.kextension

import android.animation.TimeInterpolator
import android.view.ViewPropertyAnimator
import com.valsanor.philo.playerCranston.viewModel.PlayPauseIndicatorEvent
import kotlin.math.pow

fun ViewPropertyAnimator.flashAnimation(playPauseEvent: PlayPauseIndicatorEvent): ViewPropertyAnimator {
    return fadeIn(playPauseEvent).withEndAction {
        fadeOut(playPauseEvent)
    }
}

private fun ViewPropertyAnimator.fadeIn(playPauseEvent: PlayPauseIndicatorEvent): ViewPropertyAnimator {
    alpha(1f)
    scaleX(1f)
    scaleY(1f)
    duration = playPauseEvent.fadeInDurationMs
    // t^0.3 rises fast and then eases off, so at t=0.5 the progress is about 0.81.
    interpolator = TimeInterpolator { t -> t.toDouble().pow(0.3).toFloat() }
    return this
}

private fun ViewPropertyAnimator.fadeOut(playPauseEvent: PlayPauseIndicatorEvent) {
    alpha(0f)
    scaleX(0.9f)
    scaleY(0.9f)
    duration = playPauseEvent.fadeOutDurationMs
    // t^2 starts slowly and then speeds up, so at t=0.5 the progress is 0.25.
    interpolator = TimeInterpolator { t -> t.toDouble().pow(2.0).toFloat() }
    startDelay = playPauseEvent.fadeDelayDurationMs
}
