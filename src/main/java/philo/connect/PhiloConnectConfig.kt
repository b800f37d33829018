/*
 * Carries a Connect session's start-up settings, including player name/value pairs and mini-player
 * support.
 */
package philo.connect

data class PhiloConnectConfig(
    val uuid: String,
    val captionsEnabled: Boolean,
    val volume: Double,
    val playerProperties: Array<PlayerProperty>,
    val isMiniPlayerSupported: Boolean
) {
    data class PlayerProperty(
        val name: String,
        val value: String
    )
}
