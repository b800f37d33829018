/*
 * Presents play/pause events as a flow of indicator events, with PlayPauseIndicatorEventCollector
 * doing the per-event conversion.
 */
package com.valsanor.philo.playerCranston.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import philo.player.overlay.state.PlayPauseEvent

internal class PlayPauseIndicatorEventFlow(
    private val upstream: Flow<PlayPauseEvent>
) : Flow<PlayPauseIndicatorEvent> {
    override suspend fun collect(collector: FlowCollector<PlayPauseIndicatorEvent>) {
        // Collection and its cancellation follow the caller's collect.
        upstream.collect(PlayPauseIndicatorEventCollector(collector))
    }
}
