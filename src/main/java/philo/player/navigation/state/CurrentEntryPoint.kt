/*
 * Pairs a player entry point with an optional player URL path.
 */
package philo.player.navigation.state

import philo.shared.PlayerEntryPoint

data class CurrentEntryPoint(val entryPoint: PlayerEntryPoint, val playerUrlPath: String?) {

}
