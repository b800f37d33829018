package com.valsanor.clientcommon.shared.util

import com.apollographql.apollo3.api.Operation

/**
 * A simple representation of an Apollo response, which factors
 * out some simple patterns developers often misuse on non-2xx response
 * codes.
 */
public data class SimpleApolloResponse<D : Operation.Data>(
    val statusCode: Int?,
    val data: D?,
    val exception: Throwable?,
    val errors: Array<Error>
) {

    public data class Error(
        val statusCode: Int,
        val message: String,
        val nonStandardFields: Map<String, Any?>
    )

    /**
     * An exception wins over errors, and any error throws even if partial data came back; null
     * data with neither fails the !! with NullPointerException.
     */
    fun dataOrThrow(): D {
        if (exception != null) {
            throw exception
        }

        if (errors.isNotEmpty()) {
            throw SimpleApolloResponseException("response contained errors")
        }

        return data!!
    }

    public fun hasErrors(): Boolean {
        return errors.isNotEmpty()
    }

}
