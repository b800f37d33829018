/*
 * Forwards system playback states into the view model; returns only when the source completes or
 * collection is cancelled.
 */
package com.valsanor.philo.playerCranston.viewModel

import com.valsanor.philo.playerCranston.CombinedPlayerDispatcherIo

suspend fun PlayerActivityViewModel.collectSystemPlaybackState(playerDispatcherIo: CombinedPlayerDispatcherIo) {
    playerDispatcherIo.systemPlaybackStateFlo.collect { value ->
        systemPlaybackStateFlo.emit(value)
    }
}
