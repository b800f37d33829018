/*
 * Holds a label, an optional icon URL, and the NavigationToUrlAction the button triggers.
 */
package philo.tilesdomain

data class NavigationActionButton(
    val label: String,
    val iconUrl: String?,
    val navigationToUrlAction: NavigationToUrlAction
)
