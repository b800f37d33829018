/*
 * The failures the repository publishes: either a numeric GenericError or a SubscriptionInUseError
 * that carries the conflicting identifier.
 */
package com.valsanor.philo.billing.repository

sealed interface Error {
    data class GenericError(val code: Int, val message: String? = null) : Error
    data class SubscriptionInUseError(
        val token: String?,
        val ident: String,
        val identifierType: String,
        val errorMessage: String
    ) : Error
}
