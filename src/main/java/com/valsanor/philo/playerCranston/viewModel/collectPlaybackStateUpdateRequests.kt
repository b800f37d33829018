/*
 * Suspends the caller and turns each dispatcher update request into a view-model event until that
 * flow ends or the coroutine is cancelled, so run it in its own coroutine.
 */
package com.valsanor.philo.playerCranston.viewModel

import com.valsanor.philo.playerCranston.CombinedPlayerDispatcherIo

internal suspend fun PlayerActivityViewModel.collectPlaybackStateUpdateRequests(playerDispatcherIo: CombinedPlayerDispatcherIo) {
    playerDispatcherIo.playbackStateUpdateRequestEventFlo.collect(PlaybackStateUpdateRequestCollector(this))
}
