/*
 * Maps a system playback state flow to a Boolean sender mode flow by collecting it through
 * SenderModeCollector.
 */
package com.valsanor.philo.playerCranston.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import philo.player.system.state.SystemPlaybackState

internal class SenderModeFlow(
    private val upstream: Flow<SystemPlaybackState>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SenderModeCollector(collector))
    }
}
