/*
 * Relays each ErrorOverlayState it receives into the view model's errorOverlayStateFlo, passing
 * the same value through with no filtering or mapping.
 */
package com.valsanor.philo.playerCranston.viewModel

import kotlinx.coroutines.flow.FlowCollector
import philo.player.overlay.state.ErrorOverlayState

class ErrorOverlayStateCollector(private val viewModel: PlayerActivityViewModel) : FlowCollector<ErrorOverlayState> {
    override suspend fun emit(value: ErrorOverlayState) {
        viewModel.errorOverlayStateFlo.emit(value)
    }
}
