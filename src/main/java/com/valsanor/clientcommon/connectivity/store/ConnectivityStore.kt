/*
 * Store state with no intents or labels; both fields stay null until their first value arrives.
 */
package com.valsanor.clientcommon.connectivity.store

import com.arkivanov.mvikotlin.core.store.Store

interface ConnectivityStore : Store<Nothing, ConnectivityStore.State, Nothing> {

    data class State(
        val hasConnectivity: Boolean?,
        val isPlayerActive: Boolean?
    )
}
