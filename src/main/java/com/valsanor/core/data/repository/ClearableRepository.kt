package com.valsanor.core.data.repository

/** A repository holding the signed-in user's data, cleared on sign-out. */
interface ClearableRepository {
    fun handleSignOut()
}
