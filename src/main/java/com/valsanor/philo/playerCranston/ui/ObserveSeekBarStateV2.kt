/*
 * Feeds each seek bar state from the receiver's activity view model to its handler, while the
 * given fragment's view lifecycle is at least the given state.
 */
package com.valsanor.philo.playerCranston.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun TvPlayerControlsFragment.observeSeekBarStateV2(
    fragment: Fragment,
    state: Lifecycle.State
) {
    fragment.viewLifecycleOwner.run {
        // Collection restarts each time the view lifecycle reaches the state again, and this call
        // suspends until that lifecycle is destroyed.
        repeatOnLifecycle(state) {
            activityViewModel.seekBarStateV2Flo.collect {
                handleSeekBarState(it)
            }
        }
    }
}
