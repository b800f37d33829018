/*
 * Declares how a LocalPlayStateExecutor is built from coroutine contexts and scopes, the store's
 * publish and dispatch callbacks, the other player executors, connectivity state, player and app
 * configuration, and the application cache.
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

interface LocalPlayStateExecutorFactory {
    /**
     * publish sends player events out and dispatch feeds messages into the player store. ioContext
     * and mainContext share the CoroutineContext type, so only their names keep them apart.
     */
    fun create(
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
    ): LocalPlayStateExecutor
}
