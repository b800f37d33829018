/*
 * Copies each V2 controls overlay state from the dispatcher's flow into the view model's
 * controlsOverlayStateV2Flo, keeping their order.
 */
package com.valsanor.philo.playerCranston.viewModel

import com.valsanor.philo.playerCranston.CombinedPlayerDispatcherIo
import kotlinx.coroutines.flow.FlowCollector
import philo.player.overlay.state.ControlsOverlayStateV2

suspend fun PlayerActivityViewModel.collectControlsOverlayStateV2(
    playerDispatcherIo: CombinedPlayerDispatcherIo
) {
    // This call suspends its coroutine until the source completes or is cancelled.
    playerDispatcherIo.controlsOverlayStateV2Flo.collect(
        object : FlowCollector<ControlsOverlayStateV2> {
            override suspend fun emit(v: ControlsOverlayStateV2) {
                controlsOverlayStateV2Flo.emit(v)
            }
        }
    )
}
