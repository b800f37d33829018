/*
 * Forwards each thumbnail state from the dispatcher's flow into the view model's
 * thumbnailStateFlo, in order.
 */
package com.valsanor.philo.playerCranston.viewModel

import com.valsanor.philo.playerCranston.CombinedPlayerDispatcherIo
import kotlinx.coroutines.flow.FlowCollector
import philo.player.overlay.state.ThumbnailState

suspend fun PlayerActivityViewModel.collectThumbnailState(
    playerDispatcherIo: CombinedPlayerDispatcherIo
) {

    // This call suspends until the source completes or the calling coroutine is cancelled.
    playerDispatcherIo.thumbnailStateFlo.collect(object : FlowCollector<ThumbnailState> {
        override suspend fun emit(thumbnailState: ThumbnailState) {
            thumbnailStateFlo.emit(thumbnailState)
        }

    })
}
