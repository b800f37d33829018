/*
 * Builds the RemotePlayStateExecutor with the remote play state and timed metadata repositories
 * and the store's scope, contexts, dispatch and publish. The executors that are built later reach
 * it only through providers. Calling a provider before its executor exists is not something this
 * factory guards against.
 */
package com.valsanor.clientcommon.player.store.executors

import com.valsanor.clientcommon.player.repository.RemotePlayStateRepository
import com.valsanor.clientcommon.player.repository.TimedMetadataRepository
import com.valsanor.clientcommon.player.store.PlayerStore
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import philo.player.events.PlayerEvent

/**
 * The local play state, playback session and overlay executors are built after this one, so they
 * come in as providers.
 */
interface RemotePlayStateExecutorFactory {
    fun create(
        coroutineScope: CoroutineScope,
        ioContext: CoroutineContext,
        mainContext: CoroutineContext,
        dispatch: (PlayerStore.Msg) -> Unit,
        playStateExecutorProvider: () -> LocalPlayStateExecutor,
        playbackSessionExecutorProvider: () -> PlaybackSessionExecutor,
        overlayExecutorProvider: () -> OverlayExecutor,
        publish: (PlayerEvent) -> Unit,
    ): RemotePlayStateExecutor
}

/**
 * The two repositories are held by the factory and shared by every executor it creates.
 */
class RemotePlayStateExecutorFactoryImpl(
    private val remotePlayStateRepository: RemotePlayStateRepository,
    private val timedMetadataRepository: TimedMetadataRepository,
) : RemotePlayStateExecutorFactory {
    /**
     * The arguments are passed by name, so the constructor's own parameter order does not matter.
     * The three providers are renamed to the get-prefixed parameters on the way through.
     */
    override fun create(
        coroutineScope: CoroutineScope,
        ioContext: CoroutineContext,
        mainContext: CoroutineContext,
        dispatch: (PlayerStore.Msg) -> Unit,
        playStateExecutorProvider: () -> LocalPlayStateExecutor,
        playbackSessionExecutorProvider: () -> PlaybackSessionExecutor,
        overlayExecutorProvider: () -> OverlayExecutor,
        publish: (PlayerEvent) -> Unit,
    ): RemotePlayStateExecutor = RemotePlayStateExecutor(
        remotePlayStateRepository = remotePlayStateRepository,
        timedMetadataRepository = timedMetadataRepository,
        getLocalPlayStateExecutor = playStateExecutorProvider,
        getPlaybackSessionExecutor = playbackSessionExecutorProvider,
        getOverlayExecutor = overlayExecutorProvider,
        dispatch = dispatch,
        ioContext = ioContext,
        mainContext = mainContext,
        scope = coroutineScope,
        publish = publish,
    )
}
