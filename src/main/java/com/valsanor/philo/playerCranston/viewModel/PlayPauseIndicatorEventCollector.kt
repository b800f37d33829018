/*
 * Converts each PlayPauseEvent into a PlayPauseIndicatorEvent with toPlayPauseIndicatorEvent and
 * passes it to the wrapped collector, one for one.
 */
package com.valsanor.philo.playerCranston.viewModel

import kotlinx.coroutines.flow.FlowCollector

import philo.player.overlay.state.PlayPauseEvent

internal class PlayPauseIndicatorEventCollector(
    private val collector: FlowCollector<PlayPauseIndicatorEvent>
) : FlowCollector<PlayPauseEvent> {

    override suspend fun emit(value: PlayPauseEvent) {
        collector.emit(value.toPlayPauseIndicatorEvent())
    }
}
