/*
 * Carries a show's notification button state, text and click action.
 */
package philo.tilesdomain

data class NotificationButton(
    val showId: String,
    val label: String,
    val notifyOn: Boolean,
    val accessibilityText: String,
    val onClickAction: NotificationButtonAction
)
