/*
 * Wraps an overlay state flow so that collecting it yields ControlsOverlayActionRow values, with
 * ControlsActionRowCollector doing the per-element mapping.
 */
package com.valsanor.philo.playerCranston.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import philo.player.overlay.state.ControlsOverlayStateV2

internal class ControlsActionRowFlow(
    private val upstream: Flow<ControlsOverlayStateV2>
) : Flow<ControlsOverlayActionRow> {
    override suspend fun collect(collector: FlowCollector<ControlsOverlayActionRow>) {
        // Suspends until upstream completes or is cancelled.
        upstream.collect(ControlsActionRowCollector(collector))
    }
}
