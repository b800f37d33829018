/*
 * Lets an ApolloResult.Error be thrown as an IllegalStateException while keeping the error
 * reachable.
 */
package com.valsanor.clientcommon.shared.util

internal class ApolloResultErrorException(
    val error: ApolloResult.Error<*>,
) : kotlin.IllegalStateException()
