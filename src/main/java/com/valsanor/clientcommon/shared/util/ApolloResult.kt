/*
 * Represents the outcome of an Apollo call as either a typed success value or an error with
 * diagnostic details.
 */
package com.valsanor.clientcommon.shared.util

sealed interface ApolloResult<out T> {
    data class Success<T>(
        val data: T,
    ) : ApolloResult<T>

    /**
     * Both retry and recovery flags stay false unless the creator sets them.
     */
    data class Error<T>(
        val exception: Throwable,
        val philoCode: String,
        val description: String,
        val detailedErrorName: String?,
        val httpStatusCode: Int?,
        val isConnected: Boolean?,
        val canSilentlyRetry: Boolean = false,
        val isRecoverable: Boolean = false,
    ) : ApolloResult<T>
}
