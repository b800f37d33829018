/*
 * Suspends the caller and feeds every captions-enabled value from the dispatcher into the view
 * model until that flow ends or the coroutine is cancelled.
 */
package com.valsanor.philo.playerCranston.viewModel

import com.valsanor.philo.playerCranston.CombinedPlayerDispatcherIo

internal suspend fun PlayerActivityViewModel.collectCaptionsEnabledStates(playerDispatcherIo: CombinedPlayerDispatcherIo) {
    playerDispatcherIo.isCaptionsEnabledStateFlo.collect(CaptionsEnabledCollector(this))
}
