package com.valsanor.philo.playerCranston.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Repeatedly launches a coroutine based on a specific lifecycle state of the view lifecycle, then
 * cancels it when the lifecycle falls below that state.
 */
suspend inline fun TvPlayerControlsFragment.tvPlayerControlsFragmentLifecycleLaunch(
    hasFocus: Boolean,
    repeatOn: Lifecycle.State,
    crossinline collectFocusChanges: suspend TvPlayerControlsFragment.(Boolean) -> Unit
) {
    // repeatOnLifecycle suspends until the view lifecycle is destroyed, restarting the block with
    // the same hasFocus each time repeatOn is re-entered.
    viewLifecycleOwner.repeatOnLifecycle(repeatOn) { ->
        collectFocusChanges(hasFocus)
    }
}
