/*
 * Turns each player state into a play-when-ready flag and passes it to the wrapped collector.
 */
package com.valsanor.philo.playerCranston.viewModel

import com.valsanor.core.playerCranston.PlayerState

import kotlinx.coroutines.flow.FlowCollector

class PlayWhenReadyCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<PlayerState> {
    override suspend fun emit(value: PlayerState) {
        // An inactive state always maps to false, so true can only come from an active state.
        collector.emit(when (value) {
            is PlayerState.InactiveState -> false
            is PlayerState.ActiveState -> value.playWhenReady
        })
    }
}
