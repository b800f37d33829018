/*
 * Declares how a SeekExecutor is built from the playback-session, player-control and overlay
 * executors plus callbacks for publishing player events and dispatching store messages.
 */
package com.valsanor.clientcommon.player.store.executors

import com.valsanor.clientcommon.player.store.PlayerStore

import philo.player.events.PlayerEvent

interface SeekExecutorFactory {
    fun create(
        playbackSessionExecutor: PlaybackSessionExecutor,
        playerControlExecutor: PlayerControlExecutor,
        overlayExecutor: OverlayExecutor,
        publish: (PlayerEvent) -> Unit,
        dispatch: (PlayerStore.Msg) -> Unit
    ): SeekExecutor
}
