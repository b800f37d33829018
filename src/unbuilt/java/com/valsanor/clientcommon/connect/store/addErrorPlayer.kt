/*
 * Removes the given error player from the store state once a fixed timeout has passed.
 */
package com.valsanor.clientcommon.connect.store

import com.valsanor.clientcommon.connect.model.Player
import kotlinx.coroutines.delay

private suspend fun PhiloConnectStoreFactory.ExecutorImpl.addErrorPlayer(
    errorPlayer: Player.ErrorPlayer
) {
    // Suspends the coroutine; if it is cancelled here, the removal never runs.
    delay(PhiloConnectStoreFactory.ERROR_PLAYER_TIMEOUT)

    dispatch(PhiloConnectStoreFactory.Msg.RemoveErrorPlayer(errorPlayer))
}
