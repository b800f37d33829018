/*
 * Holds one flag saying whether the current user lacks credentials.
 */
package com.valsanor.clientcommon.user.repository

data class UserCredentialState(
        val isUncredentialed: Boolean
)
