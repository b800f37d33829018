/*
 * Acts as a flow collector that forwards each emitted thumbnail state to the controls fragment's
 * thumbnail state handler.
 */
package com.valsanor.philo.playerCranston.ui

import kotlinx.coroutines.flow.FlowCollector

import philo.player.overlay.state.ThumbnailState

internal class ThumbnailStateCollector(private val fragment: TvPlayerControlsFragment) : FlowCollector<ThumbnailState> {
    override suspend fun emit(value: ThumbnailState) {
        fragment.handleThumbnailState(value)
    }
}
