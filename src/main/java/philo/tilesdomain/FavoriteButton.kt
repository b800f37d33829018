/*
 * Favorite button with separate focused and unfocused labels and icons; unfocused label and click
 * action are nullable.
 */
package philo.tilesdomain

data class FavoriteButton(
    val state: FavoriteState,
    val focusedLabel: String,
    val focusedIcon: TilesButtonIconType,
    val unfocusedLabel: String?,
    val unFocusedIcon: TilesButtonIconType,
    val onClickAction: ToggleFavoriteAction?,
)
