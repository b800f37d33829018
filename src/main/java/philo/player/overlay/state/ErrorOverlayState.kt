/*
 * Holds an error message and code, with a required dismiss button and a reload button that may be
 * null.
 */
package philo.player.overlay.state

import philo.player.overlay.actions.ErrorOverlayAction

@Deprecated(message = "Migrate to ErrorOverlayDetailedState when able")
data class ErrorOverlayState(
    val message: String,
    val code: String,
    val dismissButton: ActionButton,
    val reloadButton: ActionButton?,
) {
    data class ActionButton(val label: String, val action: ErrorOverlayAction)
}
