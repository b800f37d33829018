/*
 * Builds the OverlayExecutor from the state the store starts with, a coroutine scope and the
 * store's dispatch.
 */
package com.valsanor.clientcommon.player.store.executors

import com.valsanor.clientcommon.player.store.PlayerStore
import kotlinx.coroutines.CoroutineScope

interface OverlayExecutorFactory {
    fun create(
        initialState: PlayerStore.State,
        scope: CoroutineScope,
        dispatch: (PlayerStore.Msg) -> Unit,
    ): OverlayExecutor
}

/**
 * Holds no state and only forwards its arguments.
 */
class OverlayExecutorFactoryImpl : OverlayExecutorFactory {
    override fun create(
        initialState: PlayerStore.State,
        scope: CoroutineScope,
        dispatch: (PlayerStore.Msg) -> Unit,
    ): OverlayExecutor = OverlayExecutor(initialState, scope, dispatch)
}
