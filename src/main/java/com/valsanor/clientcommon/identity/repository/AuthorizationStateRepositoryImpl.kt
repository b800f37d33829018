/*
 * Holds authorization as a state flow that starts true and can only be turned to false.
 */
package com.valsanor.clientcommon.identity.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class AuthorizationStateRepositoryImpl : AuthorizationStateRepository {
    private val authorizedFlow = MutableStateFlow(true)

    override fun markAsUnauthorized() {
        // tryEmit always succeeds on a state flow, and repeat calls change nothing because equal
        // values are not emitted again.
        authorizedFlow.tryEmit(false)
    }

    override fun isAuthorizedFlow(): Flow<Boolean> = authorizedFlow.asStateFlow()
}
