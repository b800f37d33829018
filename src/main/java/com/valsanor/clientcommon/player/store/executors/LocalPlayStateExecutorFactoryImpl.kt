/*
 * Builds a LocalPlayStateExecutor by passing the given collaborators straight to its constructor;
 * it creates none of them itself.
 */
package com.valsanor.clientcommon.player.store.executors

import com.valsanor.clientcommon.cache.ApplicationCache
import com.valsanor.clientcommon.connectivity.repository.ConnectivityStateRepository
import com.valsanor.clientcommon.player.store.PlayerStore

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope

import philo.player.PlayerConfig
import philo.player.events.PlayerEvent
import philo.shared.AppConfig

class LocalPlayStateExecutorFactoryImpl : LocalPlayStateExecutorFactory {
    /**
     * Each call returns a new executor, and nothing is cached. The arguments are positional, so
     * their order must follow the LocalPlayStateExecutor constructor rather than this method's
     * parameter list. mainContext goes ahead of ioContext here, and because both are typed
     * CoroutineContext, swapping them would still compile.
     */
    override fun create(
        ioContext: CoroutineContext,
        mainContext: CoroutineContext,
        scope: CoroutineScope,
        clientCommonScope: CoroutineScope,
        publish: (PlayerEvent) -> Unit,
        dispatch: (PlayerStore.Msg) -> Unit,
        analyticsExecutor: AnalyticsExecutor,
        playheadExecutor: PlayheadExecutor,
        playbackSessionExecutor: PlaybackSessionExecutor,
        assetExecutor: AssetExecutor,
        overlayExecutor: OverlayExecutor,
        seekExecutor: SeekExecutor,
        adBeaconExecutor: AdBeaconExecutor,
        remotePlayStateExecutor: RemotePlayStateExecutor,
        playerControlExecutor: PlayerControlExecutor,
        connectivityStateRepository: ConnectivityStateRepository,
        config: PlayerConfig,
        appConfig: AppConfig,
        applicationCache: ApplicationCache,
    ): LocalPlayStateExecutor =
        LocalPlayStateExecutor(
            mainContext,
            ioContext,
            clientCommonScope,
            assetExecutor,
            playbackSessionExecutor,
            playheadExecutor,
            analyticsExecutor,
            dispatch,
            publish,
            overlayExecutor,
            seekExecutor,
            adBeaconExecutor,
            remotePlayStateExecutor,
            playerControlExecutor,
            connectivityStateRepository,
            config,
            appConfig,
            applicationCache
        )
}
