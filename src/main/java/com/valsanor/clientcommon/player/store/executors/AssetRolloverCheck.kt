/*
 * Asks the playback session executor to check the playback session immediately, using the supplied
 * state getter.
 */
package com.valsanor.clientcommon.player.store.executors

import com.valsanor.clientcommon.player.store.PlayerStore

internal suspend fun checkPlaybackSessionAfterRollover(executor: LocalPlayStateExecutor, getState: () -> PlayerStore.State) {
    executor.playbackSessionExecutor.checkPlaybackSessionNow(getState)
}
