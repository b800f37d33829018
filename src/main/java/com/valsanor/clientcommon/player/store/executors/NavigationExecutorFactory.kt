/*
 * Builds the NavigationExecutor from the store's scope, both coroutine contexts, dispatch, the
 * player config and six executors that were already built. The executors come in as instances
 * rather than providers, so each one has to exist before this factory runs.
 */
package com.valsanor.clientcommon.player.store.executors

import com.valsanor.clientcommon.player.store.PlayerStore
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import philo.player.PlayerConfig

interface NavigationExecutorFactory {
    fun create(
        coroutineScope: CoroutineScope,
        ioContext: CoroutineContext,
        mainContext: CoroutineContext,
        dispatch: (PlayerStore.Msg) -> Unit,
        config: PlayerConfig,
        playerControlExecutor: PlayerControlExecutor,
        playStateExecutor: LocalPlayStateExecutor,
        overlayExecutor: OverlayExecutor,
        seekExecutor: SeekExecutor,
        playbackSessionExecutor: PlaybackSessionExecutor,
        playerSettingsExecutor: PlayerSettingsExecutor,
    ): NavigationExecutor
}

/**
 * Holds no state and passes every argument on unchanged, in the same order.
 */
class NavigationExecutorFactoryImpl : NavigationExecutorFactory {
    override fun create(
        coroutineScope: CoroutineScope,
        ioContext: CoroutineContext,
        mainContext: CoroutineContext,
        dispatch: (PlayerStore.Msg) -> Unit,
        config: PlayerConfig,
        playerControlExecutor: PlayerControlExecutor,
        playStateExecutor: LocalPlayStateExecutor,
        overlayExecutor: OverlayExecutor,
        seekExecutor: SeekExecutor,
        playbackSessionExecutor: PlaybackSessionExecutor,
        playerSettingsExecutor: PlayerSettingsExecutor,
    ): NavigationExecutor = NavigationExecutor(
        coroutineScope,
        ioContext,
        mainContext,
        dispatch,
        config,
        playerControlExecutor,
        playStateExecutor,
        overlayExecutor,
        seekExecutor,
        playbackSessionExecutor,
        playerSettingsExecutor,
    )
}
