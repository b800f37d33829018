/*
 * Declares how a PlaybackSessionExecutor is built: the caller hands over the coroutine scope, IO
 * and main contexts, the publish and dispatch callbacks, the sibling executors and the application
 * cache.
 */
package com.valsanor.clientcommon.player.store.executors

import com.valsanor.clientcommon.cache.ApplicationCache
import com.valsanor.clientcommon.player.store.PlayerStore

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope

import philo.player.events.PlayerEvent

interface PlaybackSessionExecutorFactory {
    /**
     * The player control executor comes in as a function rather than an instance, so the executor
     * obtains it by calling getPlayerControlExecutor.
     */
    fun create(
        scope: CoroutineScope,
        ioContext: CoroutineContext,
        mainContext: CoroutineContext,
        publish: (event: PlayerEvent) -> Unit,
        dispatch: (msg: PlayerStore.Msg) -> Unit,

        analyticsExecutor: AnalyticsExecutor,
        playheadExecutor: PlayheadExecutor,
        assetExecutor: AssetExecutor,
        playerSettingsExecutor: PlayerSettingsExecutor,
        remotePlayStateExecutor: RemotePlayStateExecutor,
        getPlayerControlExecutor: () -> PlayerControlExecutor,
        applicationCache: ApplicationCache
    ): PlaybackSessionExecutor
}
