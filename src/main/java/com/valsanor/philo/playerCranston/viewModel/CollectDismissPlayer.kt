/*
 * Relays each player-dismiss signal from the player dispatcher into the view model's own dismiss
 * flow, in order.
 */
package com.valsanor.philo.playerCranston.viewModel

import com.valsanor.philo.playerCranston.CombinedPlayerDispatcherIo
import kotlinx.coroutines.flow.FlowCollector

suspend fun CollectDismissPlayer(
    playerDispatcherIo: CombinedPlayerDispatcherIo,
    model: PlayerActivityViewModel
) {
    // Suspends until the source flow completes or the calling coroutine is cancelled.
    playerDispatcherIo.dismissPlayerFlo.collect(
        object : FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                model.dismissPlayerFlo.emit(value)
            }
        }
    )
}
