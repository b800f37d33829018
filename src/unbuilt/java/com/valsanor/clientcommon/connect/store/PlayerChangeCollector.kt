/*
 * Adapts player-changed subscription events into store actions, reloading the remote player list
 * first when an event reports that the self player was created.
 */
package com.valsanor.clientcommon.connect.store

import com.valsanor.clientcommon.connect.model.Player
import com.valsanor.clientcommon.connect.store.PhiloConnectStoreFactory.Action
import com.valsanor.clientcommon.connect.store.PhiloConnectStoreFactory.BootstrapperImpl
import com.valsanor.clientcommon.shared.util.ApolloResult
import com.valsanor.gql.type.ChangeType
import kotlinx.coroutines.flow.FlowCollector

/**
 * emit casts selfPlayerResult to Success without checking, so it must not be an Error.
 */
internal class PlayerChangeCollector(
    private val selfPlayerResult: ApolloResult<Player.SelfPlayer>,
    private val impl: BootstrapperImpl,
    private val collector: FlowCollector<Action>
) : FlowCollector<Player.RemotePlayer.PlayerChange> {
    override suspend fun emit(change: Player.RemotePlayer.PlayerChange) {
        // when this player has been created, reload the list of remote players
        if (change.player.id == (selfPlayerResult as ApolloResult.Success).data.id &&
            change.type == ChangeType.CREATED
        ) {
            // This is called before the change is forwarded, so the reload is requested ahead of
            // the RemotePlayerChanged action.
            impl.loadRemotePlayers()
        }
        // Every change, including the self-creation one, is forwarded downstream.
        collector.emit(Action.RemotePlayerChanged(change))
    }
}
