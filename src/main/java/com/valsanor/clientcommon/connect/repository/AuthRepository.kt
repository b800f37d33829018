package com.valsanor.clientcommon.connect.repository

/**
 * Sign-in links that let a launched device sign in as this user.
 */
interface AuthRepository {
    suspend fun fetchOneTimePasswordLink(): String
}
