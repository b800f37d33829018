/*
 * Pairs start and stop monitoring functions; start takes a NetworkConnectionState callback.
 */
package philo.shared

class PlatformNetworkConnectionStateProvider(
    val startMonitoring: (onNetworkConnectionStateReceive: (NetworkConnectionState) -> Unit) -> Unit,
    val stopMonitoring: () -> Unit,
)
