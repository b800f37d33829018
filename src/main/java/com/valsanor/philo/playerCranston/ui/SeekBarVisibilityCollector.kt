/*
 * Passes each Boolean from a collected flow to the fragment's seek bar visibility handler.
 */
package com.valsanor.philo.playerCranston.ui

import kotlinx.coroutines.flow.FlowCollector

internal class SeekBarVisibilityCollector(private val fragment: TvPlayerControlsFragment) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.handleSeekBarVisibility(value)
    }
}
