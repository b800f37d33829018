/*
 * Turns an overlay state flow into a Boolean flow of whether controls exist, using
 * HasControlsCollector for each emission.
 */
package com.valsanor.philo.playerCranston.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import philo.player.overlay.state.ControlsOverlayStateV2

internal class HasControlsFlow(
    private val upstream: Flow<ControlsOverlayStateV2>
) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(HasControlsCollector(collector))
    }
}
