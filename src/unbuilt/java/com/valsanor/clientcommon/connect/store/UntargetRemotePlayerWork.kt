/*
 * Stops playback on the current target and then asks the repository to untarget the self player.
 * An Error result is stored as the request error and success changes nothing. The work runs in the
 * caller's context, which untargetRemotePlayerTask sets to ioContext.
 */
package com.valsanor.clientcommon.connect.store

import com.valsanor.clientcommon.connect.model.Player
import com.valsanor.clientcommon.shared.util.ApolloResult

internal suspend fun PhiloConnectStoreFactory.ExecutorImpl.untargetRemotePlayerWork(
    selfPlayer: Player.SelfPlayer,
    getState: () -> PhiloConnectStore.State,
) {
    ensureRemotePlaybackStopped(selfPlayer, getState)
    playersRepository.untargetPlayer(selfPlayer.id).let { untargetPlayerResult ->
        when (untargetPlayerResult) {
            is ApolloResult.Error -> {
                dispatch(PhiloConnectStoreFactory.Msg.RequestError(untargetPlayerResult.exception.message))
            }

            is ApolloResult.Success -> Unit
        }
    }
}
