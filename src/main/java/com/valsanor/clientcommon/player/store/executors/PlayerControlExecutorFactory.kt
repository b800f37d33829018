/*
 * Declares how a PlayerControlExecutor is built from per-store values. The seek and playback
 * session executors are passed as suppliers, so they are looked up only when used.
 */
package com.valsanor.clientcommon.player.store.executors

import com.valsanor.clientcommon.player.store.PlayerStore
import kotlin.coroutines.CoroutineContext
import philo.player.events.PlayerEvent
import philo.shared.AppConfig

interface PlayerControlExecutorFactory {

    /**
     * Every dependency of the executor arrives as a parameter, except what an implementation holds
     * itself.
     */
    fun create(
        appConfig: AppConfig,
        ioContext: CoroutineContext,
        mainContext: CoroutineContext,
        publish: (PlayerEvent) -> Unit,
        dispatch: (PlayerStore.Msg) -> Unit,
        remotePlayStateExecutor: RemotePlayStateExecutor,
        getSeekExecutor: () -> SeekExecutor,
        getPlaybackSessionExecutor: () -> PlaybackSessionExecutor,
        overlayExecutor: OverlayExecutor
    ): PlayerControlExecutor

}
