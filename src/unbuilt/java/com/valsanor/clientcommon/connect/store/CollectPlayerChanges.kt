/*
 * Registers the self player on the I/O context and emits the registration as an action. It then
 * forwards each change from the player-changed subscription for that player's id, until the
 * subscription ends or throws.
 */
package com.valsanor.clientcommon.connect.store

import com.valsanor.clientcommon.connect.store.PhiloConnectStoreFactory.Action
import com.valsanor.clientcommon.connect.store.PhiloConnectStoreFactory.BootstrapperImpl
import com.valsanor.clientcommon.shared.util.ApolloResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal suspend fun FlowCollector<Action>.collectPlayerChanges(
    impl: BootstrapperImpl,
    factory: PhiloConnectStoreFactory
) {
    val config = impl.config
    val registerPlayerResult = withContext(factory.ioContext) {
        registerSelfPlayer(impl, config)
    }

    // An Error result is rethrown, so nothing is emitted and the subscription never starts; the
    // Success casts below rely on this.
    when (registerPlayerResult) {
        is ApolloResult.Success -> Unit
        is ApolloResult.Error -> throw registerPlayerResult.exception
    }

    emit(Action.RegisterPlayerComplete((registerPlayerResult as ApolloResult.Success).data))

    // Collection suspends here for as long as the subscription flow keeps running.
    impl.playersRepository
        .playerChangedSubscription((registerPlayerResult as ApolloResult.Success).data.id)
        .collect(PlayerChangeCollector(registerPlayerResult, impl, this))
}
