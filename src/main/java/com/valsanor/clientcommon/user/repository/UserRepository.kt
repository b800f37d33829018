/*
 * Declares a suspend call returning a flow of credential states, plus a non-suspending refresh
 * request.
 */
package com.valsanor.clientcommon.user.repository

import kotlinx.coroutines.flow.Flow

interface UserRepository {
    suspend fun userCredentialStateSubscription(): Flow<UserCredentialState>
    fun refreshUserCredentialedState()
}
