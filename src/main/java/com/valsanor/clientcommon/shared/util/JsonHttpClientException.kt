/*
 * Runtime exception wrapping a failed request, with a message and an optional cause.
 */
package com.valsanor.clientcommon.shared.util

class JsonHttpClientException(
    message: String,
    cause: Throwable? = null
) : RuntimeException(message, cause)
