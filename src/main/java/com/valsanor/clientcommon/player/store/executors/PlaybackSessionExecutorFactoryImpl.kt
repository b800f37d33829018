/*
 * Builds a PlaybackSessionExecutor on each call to create. It joins values held for the factory's
 * lifetime (the player config and the playback session, thumbnails and connectivity repositories)
 * with values supplied per call: the coroutine scope and contexts, the publish and dispatch
 * callbacks, sibling executors and the application cache. The player control executor is passed on
 * as a supplier, not an instance, so it is resolved only when the session executor calls it.
 */
package com.valsanor.clientcommon.player.store.executors

import com.valsanor.clientcommon.cache.ApplicationCache
import com.valsanor.clientcommon.connectivity.repository.ConnectivityStateRepository
import com.valsanor.clientcommon.player.repository.PlaybackSessionRepository
import com.valsanor.clientcommon.player.repository.ThumbnailsRepository
import com.valsanor.clientcommon.player.store.PlayerStore
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import philo.player.PlayerConfig
import philo.player.events.PlayerEvent

/**
 * The four constructor values are the only state kept, and every executor this factory creates
 * shares them.
 */
class PlaybackSessionExecutorFactoryImpl(
    private val config: PlayerConfig,
    private val playbackSessionRepository: PlaybackSessionRepository,
    private val thumbnailsRepository: ThumbnailsRepository,
    private val connectivityStateRepository: ConnectivityStateRepository,
) : PlaybackSessionExecutorFactory {
    /**
     * Each call returns a new executor; nothing is cached or reused between calls.
     */
    override fun create(
        scope: CoroutineScope,
        ioContext: CoroutineContext,
        mainContext: CoroutineContext,
        publish: (PlayerEvent) -> Unit,
        dispatch: (PlayerStore.Msg) -> Unit,
        analyticsExecutor: AnalyticsExecutor,
        playheadExecutor: PlayheadExecutor,
        assetExecutor: AssetExecutor,
        playerSettingsExecutor: PlayerSettingsExecutor,
        remotePlayStateExecutor: RemotePlayStateExecutor,
        getPlayerControlExecutor: () -> PlayerControlExecutor,
        applicationCache: ApplicationCache
    ): PlaybackSessionExecutor {
        // Arguments are passed by name, so their order here need not follow the constructor's
        // parameter order.
        return PlaybackSessionExecutor(
            scope = scope,
            ioContext = ioContext,
            mainContext = mainContext,
            publish = publish,
            dispatch = dispatch,
            analyticsExecutor = analyticsExecutor,
            playheadExecutor = playheadExecutor,
            playbackSessionRepository = playbackSessionRepository,
            config = config,
            assetExecutor = assetExecutor,
            thumbnailsRepository = thumbnailsRepository,
            playerSettingsExecutor = playerSettingsExecutor,
            remotePlayStateExecutor = remotePlayStateExecutor,
            getPlayerControlExecutor = getPlayerControlExecutor,
            connectivityStateRepository = connectivityStateRepository,
            applicationCache = applicationCache
        )
    }
}
