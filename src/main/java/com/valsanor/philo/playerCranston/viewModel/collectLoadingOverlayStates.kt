/*
 * Suspends the caller and feeds every loading overlay state from the dispatcher into the view
 * model until that flow ends or the coroutine is cancelled.
 */
package com.valsanor.philo.playerCranston.viewModel

import com.valsanor.philo.playerCranston.CombinedPlayerDispatcherIo

internal suspend fun PlayerActivityViewModel.collectLoadingOverlayStates(playerDispatcherIo: CombinedPlayerDispatcherIo) {
    playerDispatcherIo.loadingOverlayStateFlo.collect(LoadingOverlayStateCollector(this))
}
