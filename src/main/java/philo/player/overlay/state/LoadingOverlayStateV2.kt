/*
 * Declares a singleton object with no members or state.
 */
package philo.player.overlay.state

object LoadingOverlayStateV2
