/*
 * Stops remote playback for the local player, then asks the players repository to target the
 * remote player. An ApolloResult error is reported as a request error and a failed targeting
 * request.
 */
package com.valsanor.clientcommon.connect.store

import com.valsanor.clientcommon.connect.model.Player
import com.valsanor.clientcommon.shared.util.ApolloResult

private suspend fun PhiloConnectStoreFactory.ExecutorImpl.targetRemotePlayerRequest(
    selfPlayer: Player.SelfPlayer,
    getState: () -> PhiloConnectStore.State,
    targetPlayer: Player.RemotePlayer,
    targetPlayerRequest: PhiloConnectStore.State.TargetPlayerRequest
) {
    // This suspends until it finishes, so it always completes before the targeting call starts.
    ensureRemotePlaybackStopped(selfPlayer, getState)

    when (val result = playersRepository.targetPlayer(selfPlayer.id, targetPlayer.id)) {
        is ApolloResult.Error -> {
            dispatch(
                PhiloConnectStoreFactory.Msg.RequestError(
                    result.exception.message
                )
            )
            targetPlayerRequestFailed(targetPlayerRequest, getState)
        }

        is ApolloResult.Success -> Unit
    }
}
