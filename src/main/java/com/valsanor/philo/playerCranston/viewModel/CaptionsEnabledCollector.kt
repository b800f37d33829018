/*
 * Forwards each captions-enabled Boolean it receives, unchanged, into the view model's
 * isCaptionsEnabledStateFlo.
 */
package com.valsanor.philo.playerCranston.viewModel

import kotlinx.coroutines.flow.FlowCollector

class CaptionsEnabledCollector(private val viewModel: PlayerActivityViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.isCaptionsEnabledStateFlo.emit(value)
    }
}
