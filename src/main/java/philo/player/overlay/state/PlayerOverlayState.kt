/*
 * Declares a deprecated alias, ErrorOverlayStateHandler, that names Kotlin's Unit type.
 */
package philo.player.overlay.state

@Deprecated(message = "Migrate to ErrorOverlayDetailedStateHandler when able")
typealias ErrorOverlayStateHandler = Unit
