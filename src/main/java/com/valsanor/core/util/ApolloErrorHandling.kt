package com.valsanor.core.util

import com.apollographql.apollo3.exception.ApolloException

/**
 * Apollo's own failures (network, HTTP, parsing) are logged and handled here; any other exception
 * is thrown on to the caller.
 */
fun Exception.throwOrHandleForApollo() {
    if (this is ApolloException) {
        Log.e(TAG, "Apollo request failed", this)
    } else {
        throw this
    }
}
