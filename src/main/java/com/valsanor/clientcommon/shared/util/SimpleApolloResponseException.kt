/*
 * Unchecked exception carrying a message and an optional cause.
 */
package com.valsanor.clientcommon.shared.util

public class SimpleApolloResponseException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
