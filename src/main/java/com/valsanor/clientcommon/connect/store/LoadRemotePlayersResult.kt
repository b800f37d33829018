/*
 * Fetches the remote player list through the bootstrapper's players repository and returns its
 * ApolloResult unchanged, with no error handling here.
 */
package com.valsanor.clientcommon.connect.store

import com.valsanor.clientcommon.connect.model.Player
import com.valsanor.clientcommon.connect.store.PhiloConnectStoreFactory.BootstrapperImpl
import com.valsanor.clientcommon.shared.util.ApolloResult

internal suspend fun loadRemotePlayersResult(impl: BootstrapperImpl): ApolloResult<Array<Player.RemotePlayer>> {
    return impl.playersRepository.fetchRemotePlayers()
}
