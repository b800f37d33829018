/*
 * Forwards every player engine state value from the dispatcher's flow into the view model's flow
 * of the same name, in order.
 */
package com.valsanor.philo.playerCranston.viewModel

import com.valsanor.philo.playerCranston.CombinedPlayerDispatcherIo

suspend fun PlayerActivityViewModel.collectPlayerEngineState(playerDispatcherIo: CombinedPlayerDispatcherIo) {
    playerDispatcherIo.playerEngineStateFlo.collect { value ->
        playerEngineStateFlo.emit(value)
    }
}
