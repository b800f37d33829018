/*
 * Two opt-out flags for web socket and collection groups, both false unless set.
 */
package philo.shared

data class PlatformPreferences(
    val doNotEnableWebSocket: Boolean = false,
    val doNotEnableCollectionGroups: Boolean = false
)
