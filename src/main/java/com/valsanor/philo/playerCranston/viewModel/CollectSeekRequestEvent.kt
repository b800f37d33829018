/*
 * Passes each seek request event from the dispatcher to the view model's event flow, preserving
 * arrival order.
 */
package com.valsanor.philo.playerCranston.viewModel

import com.valsanor.philo.playerCranston.CombinedPlayerDispatcherIo

suspend fun PlayerActivityViewModel.collectSeekRequestEvent(playerDispatcherIo: CombinedPlayerDispatcherIo) {
    playerDispatcherIo.seekRequestEventFlo.collect { value ->
        seekRequestEventFlo.emit(value)
    }
}
