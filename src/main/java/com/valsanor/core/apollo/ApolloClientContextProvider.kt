package com.valsanor.core.apollo

import com.apollographql.apollo3.ApolloClient

/** Hands out the ApolloClient of one GraphQL endpoint. */
interface ApolloClientContextProvider {
    fun get(): ApolloClient
}
