/*
 * Takes the seek thumbnail stream state from each overlay state and emits it.
 */
package com.valsanor.philo.playerCranston.viewModel

import kotlinx.coroutines.flow.FlowCollector

import philo.player.overlay.state.ControlsOverlayStateV2
import philo.player.overlay.state.SeekThumbStreamState

internal class SeekThumbStreamCollector(
    private val collector: FlowCollector<SeekThumbStreamState?>
) : FlowCollector<ControlsOverlayStateV2> {

    override suspend fun emit(value: ControlsOverlayStateV2) {
        // A null value is passed on as it is, so downstream must handle an absent seek state.
        collector.emit(value.seekThumbStreamState)
    }
}
