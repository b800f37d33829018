/*
 * Turns every received value, null included, into one Unit event on the view model's
 * playbackStateUpdateRequestEventFlo.
 */
package com.valsanor.philo.playerCranston.viewModel

import kotlinx.coroutines.flow.FlowCollector

class PlaybackStateUpdateRequestCollector(private val viewModel: PlayerActivityViewModel) : FlowCollector<Unit?> {
    override suspend fun emit(value: Unit?) {
        viewModel.playbackStateUpdateRequestEventFlo.emit(Unit)
    }
}
