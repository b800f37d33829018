/*
 * Holds connection status in a state flow that starts as connected (true); updates replace it, and
 * collectors are not sent a value equal to the current one.
 */
package com.valsanor.clientcommon.connectivity.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ConnectivityStateRepositoryImpl : ConnectivityStateRepository {

    private val flow = MutableStateFlow(true)

    override fun updateConnectionState(isConnected: Boolean) {
        flow.tryEmit(isConnected)
    }

    override fun isConnectedFlow(): Flow<Boolean> = flow.asStateFlow()
}
