package com.valsanor.clientcommon.identity.repository

import kotlinx.coroutines.flow.Flow

/**
 * Keeps track of authorization state
 */
interface AuthorizationStateRepository {
    fun isAuthorizedFlow(): Flow<Boolean>

    /**
     * Switches the state to unauthorized; this interface offers no way back.
     */
    fun markAsUnauthorized()
}
