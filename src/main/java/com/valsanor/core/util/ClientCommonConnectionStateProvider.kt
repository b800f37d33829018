/*
 * Turns Android connectivity callbacks into a shared state flow and pushes each state to one
 * caller-supplied block on the main thread. startMonitoring first tears down any previous session,
 * then launches two collectors in a fresh scope and registers a network request whose callback
 * writes the flow. stopMonitoring unregisters that callback and cancels the scope. The block
 * therefore hears each state change, and hears the current state again whenever the foreground
 * flow reports true.
 */
package com.valsanor.core.util

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import com.valsanor.core.data.repository.ApplicationLifecycleRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import philo.shared.NetworkConnectionState

@Singleton
class ClientCommonConnectionStateProvider @Inject constructor(
    private val application: Application,
    private val applicationLifecycleRepository: ApplicationLifecycleRepository
) {
    private var coroutineScope: CoroutineScope? = null
    private var currentNetworkCallback: ConnectivityManager.NetworkCallback? = null
    /**
     * Starts as connected and is never reset, so a later session begins from the last state seen
     * by an earlier one.
     */
    private val currentNetworkStateFlow = MutableStateFlow(NetworkConnectionState(true))

    /**
     * Listen to network state changes. This method may be called successively, but previous
     * monitoring state will be overridden.
     */
    fun startMonitoring(block: (NetworkConnectionState) -> Unit) {
        stopMonitoring()
        val localCoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
        localCoroutineScope.launch {
            // Re-delivers the current state when the app returns to the foreground, even if
            // nothing changed while it was away.
            applicationLifecycleRepository.uniqueForegroundFlo.collect { aForeground ->
                if (aForeground) {
                    block(currentNetworkStateFlow.value)
                }
            }
        }
        localCoroutineScope.launch {
            // A StateFlow emits its current value on collection, so the block runs once
            // immediately with the initial or last known state.
            currentNetworkStateFlow.collect { block(it) }
        }
        coroutineScope = localCoroutineScope
        val localCurrentNetworkCallback: ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                currentNetworkStateFlow.value = NetworkConnectionState(true)
            }

            override fun onUnavailable() {
                super.onUnavailable()
                currentNetworkStateFlow.value = NetworkConnectionState(false)
            }

            override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                // A network that loses the internet capability marks the state disconnected
                // without waiting for onLost.
                if (!networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                    currentNetworkStateFlow.value = NetworkConnectionState(false)
                } else {
                    currentNetworkStateFlow.value = NetworkConnectionState(true)
                }
            }

            override fun onLost(network: Network) {
                currentNetworkStateFlow.value = NetworkConnectionState(false)
            }
        }
        val networkRequest = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
        (application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).requestNetwork(
            networkRequest,
            localCurrentNetworkCallback
        )
        this.currentNetworkCallback = localCurrentNetworkCallback
    }

    fun stopMonitoring() {
        currentNetworkCallback?.let { callback ->
            (application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(callback)
            currentNetworkCallback = null
        }
        // The scope field stays set after cancel, so the next startMonitoring cancels an already
        // cancelled scope, which has no further effect.
        coroutineScope?.cancel()
    }
}
