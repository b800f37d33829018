/*
 * Hands the full thumbnail list from each ThumbnailState to the view model's thumbstreamPreloader;
 * it reads only allThumbnails from the state.
 */
package com.valsanor.philo.playerCranston.viewModel

import kotlinx.coroutines.flow.FlowCollector
import philo.player.overlay.state.ThumbnailState

class ThumbnailStateCollector(private val viewModel: PlayerActivityViewModel) : FlowCollector<ThumbnailState> {
    override suspend fun emit(value: ThumbnailState) {
        viewModel.thumbstreamPreloader.updateThumbnailsData(value.allThumbnails)
    }
}
