/*
 * Reduces each overlay state to a Boolean that says whether the controls have anything to show,
 * and emits it.
 */
package com.valsanor.philo.playerCranston.viewModel

import kotlinx.coroutines.flow.FlowCollector

import philo.player.overlay.state.ControlsOverlayStateV2

internal class HasControlsCollector(
    private val collector: FlowCollector<Boolean>
) :
    FlowCollector<ControlsOverlayStateV2> {

    override suspend fun emit(value: ControlsOverlayStateV2) {
        // True when at least one action button exists or asset metadata is present; false only
        // when both are absent.
        collector.emit(
            value.controlsActionsButtons.isNotEmpty() ||
                    value.controlsAssetMetadata != null
        )
    }
}
