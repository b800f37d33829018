/*
 * Projects overlay states onto their nullable seek thumbnail stream state by collecting upstream
 * through SeekThumbStreamCollector.
 */
package com.valsanor.philo.playerCranston.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import philo.player.overlay.state.ControlsOverlayStateV2
import philo.player.overlay.state.SeekThumbStreamState

internal class SeekThumbStreamFlow(
    private val upstream: Flow<ControlsOverlayStateV2>
) : Flow<SeekThumbStreamState?> {
    override suspend fun collect(collector: FlowCollector<SeekThumbStreamState?>) {
        // Equal values are not filtered out, so every upstream state produces an emission.
        upstream.collect(SeekThumbStreamCollector(collector))
    }
}
