/*
 * Builds a SeekExecutor by handing every argument to its constructor unchanged and in the same
 * order.
 */
package com.valsanor.clientcommon.player.store.executors

import com.valsanor.clientcommon.player.store.PlayerStore

import philo.player.events.PlayerEvent

/**
 * Holds no state, so each create call returns a fresh executor that depends only on the arguments
 * given to that call.
 */
internal class SeekExecutorFactoryImpl : SeekExecutorFactory {
    override fun create(
        playbackSessionExecutor: PlaybackSessionExecutor,
        playerControlExecutor: PlayerControlExecutor,
        overlayExecutor: OverlayExecutor,
        publish: (PlayerEvent) -> Unit,
        dispatch: (PlayerStore.Msg) -> Unit
    ) = SeekExecutor(
        playbackSessionExecutor,
        playerControlExecutor,
        overlayExecutor,
        publish,
        dispatch
    )
}
