/*
 * On a lost connection this suspends for 15 seconds and then refreshes the local play state on the
 * executor's main context. A restored connection does nothing, and cancelling during the wait
 * skips the refresh.
 */
package com.valsanor.clientcommon.player.store.executors

import com.valsanor.clientcommon.player.store.PlayerStore

import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun handleConnectivityChange(executor: LocalPlayStateExecutor, getState: () -> PlayerStore.State, connected: Boolean) {
    if (!connected) {
        delay(15 * 1000L)
        withContext(executor.mainContext) {
            executor.refreshPlayStateOnMainContext(getState)
        }
    }
}
