/*
 * Pairs a TileClicked action with separate labels for the focused and unfocused states.
 */
package philo.tilesdomain

data class MoreInfoButton(
    val onClickAction: TileClicked,
    val focusedLabel: String,
    val unFocusedLabel: String
)
