/*
 * Immutable snapshot recording only whether an internet connection is available.
 */
package philo.shared

data class NetworkConnectionState(val hasInternet: Boolean)
