/*
 * Mirrors the dispatcher's seek bar state flow into the view model, re-emitting each value as it
 * arrives.
 */
package com.valsanor.philo.playerCranston.viewModel

import com.valsanor.philo.playerCranston.CombinedPlayerDispatcherIo

suspend fun PlayerActivityViewModel.collectSeekBarState(playerDispatcherIo: CombinedPlayerDispatcherIo) {
    playerDispatcherIo.seekBarStateFlo.collect { value ->
        seekBarStateFlo.emit(value)
    }
}
