/*
 * Forwards the isSenderMode flag of each system playback state to the wrapped Boolean collector,
 * one emission per state.
 */
package com.valsanor.philo.playerCranston.viewModel

import kotlinx.coroutines.flow.FlowCollector

import philo.player.system.state.SystemPlaybackState

internal class SenderModeCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<SystemPlaybackState> {

    override suspend fun emit(value: SystemPlaybackState) {
        collector.emit(value.isSenderMode)
    }
}
