package com.valsanor.core.apollo

/** Closes an endpoint's ApolloClient, for example on sign-out. */
interface ApolloClientDestroyer {
    fun destroy()
}
