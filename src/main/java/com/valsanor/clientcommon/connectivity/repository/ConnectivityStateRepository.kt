package com.valsanor.clientcommon.connectivity.repository

import kotlinx.coroutines.flow.Flow

/**
 * Whether the client can currently reach the network.
 */
interface ConnectivityStateRepository {
    fun updateConnectionState(isConnected: Boolean)

    fun isConnectedFlow(): Flow<Boolean>
}
