package philo.shared

// On web, the only network config needed is the base hostname.
data class BrowserNetworkConfig(
    override val baseHostname: String,
): NetworkConfig()
