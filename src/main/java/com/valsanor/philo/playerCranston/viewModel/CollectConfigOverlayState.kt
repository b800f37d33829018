/*
 * Forwards each config overlay state from the dispatcher's flow into the view model's flow of the
 * same name, one value at a time.
 */
package com.valsanor.philo.playerCranston.viewModel

import com.valsanor.philo.playerCranston.CombinedPlayerDispatcherIo
import kotlinx.coroutines.flow.FlowCollector
import philo.player.overlay.state.ConfigOverlayState

suspend fun PlayerActivityViewModel.collectConfigOverlayState(
    playerDispatcherIo: CombinedPlayerDispatcherIo
) {
    playerDispatcherIo.configOverlayStateFlo.collect(object : FlowCollector<ConfigOverlayState> {
        override suspend fun emit(configOverlayState: ConfigOverlayState) {
            // The next upstream value is not handled until this emit returns.
            configOverlayStateFlo.emit(configOverlayState)
        }
    })
}
