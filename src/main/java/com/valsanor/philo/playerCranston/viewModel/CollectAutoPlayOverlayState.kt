/*
 * Copies each auto-play overlay state from the dispatcher's flow into the view model's own flow,
 * keeping the order of arrival.
 */
package com.valsanor.philo.playerCranston.viewModel

import com.valsanor.philo.playerCranston.CombinedPlayerDispatcherIo
import kotlinx.coroutines.flow.FlowCollector
import philo.player.overlay.state.AutoPlayOverlayState

suspend fun PlayerActivityViewModel.collectAutoPlayOverlayState(
    playerDispatcherIo: CombinedPlayerDispatcherIo
) {

    // This call suspends until the source flow completes or the calling coroutine is cancelled.
    playerDispatcherIo.autoPlayOverlayStateFlo.collect(object : FlowCollector<AutoPlayOverlayState> {

        override suspend fun emit(autoPlayOverlayState: AutoPlayOverlayState) {
            autoPlayOverlayStateFlo.emit(autoPlayOverlayState)
        }
    })
}
