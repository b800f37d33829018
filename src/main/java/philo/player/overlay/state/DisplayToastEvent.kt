/*
 * Carries a toast's label and action text as one immutable value.
 */
package philo.player.overlay.state

data class DisplayToastEvent(val label: String, val action: String)
