/*
 * Suspends the caller and passes every thumbnail state from the dispatcher to the preloader until
 * that flow ends or the coroutine is cancelled.
 */
package com.valsanor.philo.playerCranston.viewModel

import com.valsanor.philo.playerCranston.CombinedPlayerDispatcherIo

internal suspend fun PlayerActivityViewModel.collectThumbnailStates(playerDispatcherIo: CombinedPlayerDispatcherIo) {
    playerDispatcherIo.thumbnailStateFlo.collect(ThumbnailStateCollector(this))
}
