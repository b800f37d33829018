/*
 * Wraps the fragment as a composable lambda that renders the TV player controls, bound to the
 * fragment's activity view model on each invocation.
 */
package com.valsanor.philo.playerCranston.ui

import androidx.compose.runtime.Composable

import com.valsanor.philo.playerCranston.ui.composable.TvPlayerControls

internal class TvPlayerControlsContent(private val fragment: TvPlayerControlsFragment) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TvPlayerControls(fragment.activityViewModel)
    }
}
