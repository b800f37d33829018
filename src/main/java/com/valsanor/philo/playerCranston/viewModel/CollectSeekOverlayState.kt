/*
 * Relays seek overlay states from the dispatcher into the view model's flow, suspending while
 * collection runs.
 */
package com.valsanor.philo.playerCranston.viewModel

import com.valsanor.philo.playerCranston.CombinedPlayerDispatcherIo

suspend fun PlayerActivityViewModel.collectSeekOverlayState(playerDispatcherIo: CombinedPlayerDispatcherIo) {
    playerDispatcherIo.seekOverlayStateFlo.collect { value ->
        seekOverlayStateFlo.emit(value)
    }
}
