/*
 * Builds a ControlsOverlayActionRow from each overlay state by pairing its asset metadata with the
 * action bar from toControlsActionBar, then emits it.
 */
package com.valsanor.philo.playerCranston.viewModel

import com.valsanor.philo.playerCranston.kextension.toControlsActionBar

import kotlinx.coroutines.flow.FlowCollector

import philo.player.overlay.state.ControlsOverlayStateV2

internal class ControlsActionRowCollector(
    private val collector: FlowCollector<ControlsOverlayActionRow>
) :
    FlowCollector<ControlsOverlayStateV2> {

    override suspend fun emit(value: ControlsOverlayStateV2) {
        // A row is emitted for every state, even one unchanged from the last, because no
        // deduplication happens here.
        collector.emit(
            ControlsOverlayActionRow(
                value.controlsAssetMetadata,
                value.toControlsActionBar()
            )
        )
    }
}
