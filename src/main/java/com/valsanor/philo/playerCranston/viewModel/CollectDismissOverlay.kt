/*
 * Relays each overlay-dismiss signal from the player dispatcher into the view model's own dismiss
 * flow, in order.
 */
package com.valsanor.philo.playerCranston.viewModel

import com.valsanor.philo.playerCranston.CombinedPlayerDispatcherIo
import kotlinx.coroutines.flow.FlowCollector

suspend fun CollectDismissOverlay(
    playerDispatcherIo: CombinedPlayerDispatcherIo,
    model: PlayerActivityViewModel
) {
    // Suspends until the source flow completes or the calling coroutine is cancelled.
    playerDispatcherIo.dismissOverlayFlo.collect(
        object : FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                model.dismissOverlayFlo.emit(value)
            }
        }
    )
}
