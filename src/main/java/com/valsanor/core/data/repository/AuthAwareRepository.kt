package com.valsanor.core.data.repository

import com.apollographql.apollo3.api.Operation
import com.valsanor.core.apollo.ApolloClientContextProvider
import com.valsanor.core.data.apollo.ApolloAuthStateRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * A GraphQL-backed repository that follows the session: [handleSignIn] runs when the user signs
 * in, [handleSignOut] cancels the work launched in [coroutineScope] and starts a fresh scope.
 */
abstract class AuthAwareRepository<D : Operation.Data>(
    protected val apolloClientContextProvider: ApolloClientContextProvider,
    protected val apolloAuthStateRepository: ApolloAuthStateRepository
) : ApolloAuthStateRepository.AuthAwareRepository, ClearableRepository {

    protected var coroutineScope: CoroutineScope = newScope()
        private set

    override fun handleSignOut() {
        coroutineScope.cancel()
        coroutineScope = newScope()
    }

    private fun newScope() = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
