/*
 * Forwards only the show-seek-bar flag from each controls overlay state to the wrapped collector,
 * one per state.
 */
package com.valsanor.philo.playerCranston.viewModel

import kotlinx.coroutines.flow.FlowCollector

import philo.player.overlay.state.ControlsOverlayStateV2

class ShowSeekBarCollector(private val collector: FlowCollector<Boolean>): FlowCollector<ControlsOverlayStateV2> {
    override suspend fun emit(value: ControlsOverlayStateV2) {
        collector.emit(value.showSeekBar)
    }
}
