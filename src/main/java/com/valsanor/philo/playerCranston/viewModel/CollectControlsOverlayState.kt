/*
 * Forwards controls overlay states from the dispatcher into the view model's
 * controlsOverlayStateFlo, so the caller's coroutine stays busy for as long as the source emits.
 */
package com.valsanor.philo.playerCranston.viewModel

import com.valsanor.philo.playerCranston.CombinedPlayerDispatcherIo
import kotlinx.coroutines.flow.FlowCollector
import philo.player.overlay.state.ControlsOverlayState

suspend fun PlayerActivityViewModel.collectControlsOverlayState(
    playerDispatcherIo: CombinedPlayerDispatcherIo
) {
    playerDispatcherIo.controlsOverlayStateFlo.collect(object :
        FlowCollector<ControlsOverlayState> {
        override suspend fun emit(controlsOverlayState: ControlsOverlayState) {
            // Values are re-emitted one at a time, in the order received.
            controlsOverlayStateFlo.emit(controlsOverlayState)
        }
    })
}
