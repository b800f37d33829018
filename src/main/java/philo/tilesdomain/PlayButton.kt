/*
 * Gives a play button an optional status indicator and label, plus a required click action and
 * accessibility text.
 */
package philo.tilesdomain

data class PlayButton(
    val playStatusIndicator: PlayStatusIndicator?,
    val label: String?,
    val onClickAction: TilePlayAction,
    val accessibilityText: String
)
