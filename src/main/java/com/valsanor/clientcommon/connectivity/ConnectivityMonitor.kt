package com.valsanor.clientcommon.connectivity

import com.valsanor.clientcommon.connectivity.repository.ConnectivityStateRepository
import io.ktor.client.HttpClient
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.get
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import philo.shared.PlatformNetworkConnectionStateProvider

/**
 * Keeps the connectivity state: the platform's network callbacks when it has them, and the failures
 * of HTTP requests. After a request fails without reaching the server, the backend is pinged until
 * it answers again.
 */
class ConnectivityMonitor(
    mainDispatcherContext: CoroutineContext,
    private val connectivityStateRepository: ConnectivityStateRepository,
    private val pingRequestHttpClientProvider: () -> HttpClient,
    private val platformNetworkConnectionStateProvider: PlatformNetworkConnectionStateProvider?,
) {
    private val scope = CoroutineScope(SupervisorJob() + mainDispatcherContext)
    private var pingJob: Job? = null
    private val pingClient by lazy { pingRequestHttpClientProvider() }

    init {
        platformNetworkConnectionStateProvider?.startMonitoring { state ->
            connectivityStateRepository.updateConnectionState(state.hasInternet)
        }
    }

    /**
     * A failure with an HTTP response means the server was reached; any other failure marks the
     * client disconnected until a ping gets an answer.
     */
    fun handleHttpRequestError(cause: Throwable) {
        if (cause is ResponseException || cause is CancellationException) return
        connectivityStateRepository.updateConnectionState(false)
        if (pingJob?.isActive == true) return
        pingJob = scope.launch {
            while (!ping()) {
                delay(PING_INTERVAL_MS)
            }
            connectivityStateRepository.updateConnectionState(true)
        }
    }

    private suspend fun ping(): Boolean =
        try {
            pingClient.get("/")
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }

    fun close() {
        platformNetworkConnectionStateProvider?.stopMonitoring?.invoke()
        scope.cancel()
    }

    private companion object {
        const val PING_INTERVAL_MS = 5_000L
    }
}
