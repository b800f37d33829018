/*
 * Maps a system playback state stream to its sender-mode flag, emitting one Boolean per upstream
 * value.
 */
package com.valsanor.philo.playerCranston.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import philo.player.system.state.SystemPlaybackState

class SenderModeFlow(private val upstream: Flow<SystemPlaybackState>): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(object : FlowCollector<SystemPlaybackState> {
            override suspend fun emit(value: SystemPlaybackState) {
                // No deduplication happens here, so consecutive identical flags each reach the
                // downstream collector.
                collector.emit(value.isSenderMode)
            }
        })
    }
}
