/*
 * Relays each config panel state from the dispatcher's configOverlayStateFloV2 into the view
 * model's configOverlayStateFloV2, in arrival order.
 */
package com.valsanor.philo.playerCranston.viewModel

import com.valsanor.philo.playerCranston.CombinedPlayerDispatcherIo
import kotlinx.coroutines.flow.FlowCollector
import philo.player.overlay.state.ConfigPanelState

suspend fun PlayerActivityViewModel.collectConfigPanelState(
    playerDispatcherIo: CombinedPlayerDispatcherIo
) {
    // Runs until the source completes or the caller's coroutine is cancelled.
    playerDispatcherIo.configOverlayStateFloV2.collect(object : FlowCollector<ConfigPanelState> {
        override suspend fun emit(controlsPanelState: ConfigPanelState) {
            configOverlayStateFloV2.emit(controlsPanelState)
        }
    })
}
