package com.valsanor.clientcommon.identity.store

import com.arkivanov.mvikotlin.core.store.Store

/**
 * Identity Store that keeps track of user identity state.
 * State includes flags that tell if user is authenticated and/or authorized.
 */
interface IdentityStore : Store<Nothing, IdentityStore.State, Nothing> {

    /**
     * Null means no value has arrived yet; the factory sets only isAuthorized.
     */
    data class State(
        val isAuthenticated: Boolean?,
        val isAuthorized: Boolean?,
    )

}
