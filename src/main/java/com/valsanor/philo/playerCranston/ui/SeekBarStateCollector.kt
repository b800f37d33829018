/*
 * Acts as a flow collector that forwards each emitted seek bar state to the controls fragment's
 * seek bar state handler.
 */
package com.valsanor.philo.playerCranston.ui

import kotlinx.coroutines.flow.FlowCollector

import philo.player.overlay.state.SeekBarStateV2

internal class SeekBarStateCollector(private val fragment: TvPlayerControlsFragment) :
    FlowCollector<SeekBarStateV2> {
    override suspend fun emit(value: SeekBarStateV2) {
        fragment.handleSeekBarState(value)
    }
}
