package philo.shared

/**
 * Where the client's requests go: every request is made to the base hostname.
 */
abstract class NetworkConfig {
    abstract val baseHostname: String
}
