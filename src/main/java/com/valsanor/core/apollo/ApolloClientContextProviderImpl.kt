package com.valsanor.core.apollo

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo.ApolloClient.Builder
import com.valsanor.core.data.repository.ApplicationLifecycleRepository

/**
 * Builds the ApolloClient from [apolloClientBuilder] on first use and keeps it until [destroy],
 * after which the next [get] builds a new one (with fresh subscriptions and caches).
 */
class ApolloClientContextProviderImpl(
    private val apolloClientBuilder: Builder,
    private val applicationLifecycleRepository: ApplicationLifecycleRepository
) : ApolloClientContextProvider, ApolloClientDestroyer {
    private var apolloClient: ApolloClient? = null

    @Synchronized
    override fun get(): ApolloClient =
        apolloClient ?: apolloClientBuilder.build().also { apolloClient = it }

    @Synchronized
    override fun destroy() {
        apolloClient?.close()
        apolloClient = null
    }
}
