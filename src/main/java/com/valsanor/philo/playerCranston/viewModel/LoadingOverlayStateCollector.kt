/*
 * Relays each LoadingOverlayState it receives into the view model's loadingOverlayStateFlo,
 * passing the same value through with no filtering or mapping.
 */
package com.valsanor.philo.playerCranston.viewModel

import kotlinx.coroutines.flow.FlowCollector
import philo.player.overlay.state.LoadingOverlayState

class LoadingOverlayStateCollector(private val viewModel: PlayerActivityViewModel) : FlowCollector<LoadingOverlayState> {
    override suspend fun emit(value: LoadingOverlayState) {
        viewModel.loadingOverlayStateFlo.emit(value)
    }
}
