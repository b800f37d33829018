/*
 * Forwards each seek thumb stream state from a collected flow to the fragment's handler, passing
 * null emissions through unchanged.
 */
package com.valsanor.philo.playerCranston.ui

import kotlinx.coroutines.flow.FlowCollector

import philo.player.overlay.state.SeekThumbStreamState

internal class SeekThumbStreamStateCollector(private val fragment: TvPlayerControlsFragment) :
    FlowCollector<SeekThumbStreamState?> {
    override suspend fun emit(value: SeekThumbStreamState?) {
        fragment.handleSeekThumbStreamState(value)
    }
}
