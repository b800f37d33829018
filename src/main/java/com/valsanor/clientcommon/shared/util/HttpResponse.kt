package com.valsanor.clientcommon.shared.util

/**
 * A completed HTTP exchange as JsonHttpClient returns it: the raw body and the status code.
 */
interface HttpResponse {
    val body: ByteArray
    val statusCode: Int
}
