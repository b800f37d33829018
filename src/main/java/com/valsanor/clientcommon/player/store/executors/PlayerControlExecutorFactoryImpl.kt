/*
 * Implements the control executor factory. The remote play state repository is held for the
 * factory's lifetime and shared by every executor it creates. All other values come from each
 * create call.
 */
package com.valsanor.clientcommon.player.store.executors

import com.valsanor.clientcommon.player.repository.RemotePlayStateRepository
import com.valsanor.clientcommon.player.store.PlayerStore
import kotlin.coroutines.CoroutineContext
import philo.player.events.PlayerEvent
import philo.shared.AppConfig

class PlayerControlExecutorFactoryImpl(
    private val remotePlayStateRepository: RemotePlayStateRepository
) : PlayerControlExecutorFactory {

    /**
     * Each call returns a new executor and keeps no reference to it.
     */
    override fun create(
        appConfig: AppConfig,
        ioContext: CoroutineContext,
        mainContext: CoroutineContext,
        publish: (PlayerEvent) -> Unit,
        dispatch: (PlayerStore.Msg) -> Unit,
        remotePlayStateExecutor: RemotePlayStateExecutor,
        getSeekExecutor: () -> SeekExecutor,
        getPlaybackSessionExecutor: () -> PlaybackSessionExecutor,
        overlayExecutor: OverlayExecutor
    ): PlayerControlExecutor {
        // Named arguments map each parameter to the constructor field of the same name, so their
        // order does not matter.
        return PlayerControlExecutor(
            appConfig = appConfig,
            remotePlayStateRepository = remotePlayStateRepository,
            remotePlayStateExecutor = remotePlayStateExecutor,
            overlayExecutor = overlayExecutor,
            getSeekExecutor = getSeekExecutor,
            getPlaybackSessionExecutor = getPlaybackSessionExecutor,
            publish = publish,
            dispatch = dispatch,
            mainContext = mainContext,
            ioContext = ioContext
        )
    }

}
