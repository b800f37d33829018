/*
 * Ties the lambda from onViewCreatedLaunch4Block to the given fragment's view lifecycle, not the
 * receiver's.
 */
package com.valsanor.philo.playerCranston.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun TvPlayerControlsFragment.onViewCreatedLaunch4(
    fragment: Fragment,
    repeatOn: Lifecycle.State
) {
    // Suspends until that view lifecycle is destroyed, rerunning the block each time repeatOn is
    // reached.
    fragment.viewLifecycleOwner.repeatOnLifecycle(repeatOn, onViewCreatedLaunch4Block())
}
