package com.valsanor.clientcommon.user.store

import com.arkivanov.mvikotlin.core.store.Store

interface UserSubscriptionStore : Store<Nothing, UserSubscriptionStore.State, Nothing> {

    /**
     * Null until the first subscription arrives.
     */
    data class State(
        val hasContentAccess: Boolean?,
    )
}
