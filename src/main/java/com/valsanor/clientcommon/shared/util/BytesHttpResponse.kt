/*
 * Holds a raw HTTP response body with its status code, compared and hashed by array content.
 */
package com.valsanor.clientcommon.shared.util

data class BytesHttpResponse(override val body: ByteArray, override val statusCode: Int) : HttpResponse {

    // Arrays are compared by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BytesHttpResponse

        if (!body.contentEquals(other.body)) return false
        return statusCode == other.statusCode
    }

    override fun hashCode(): Int {
        // Combines the content hash and the status with a 31 multiplier, consistent with equals.
        return body.contentHashCode() * 31 + statusCode
    }
}
