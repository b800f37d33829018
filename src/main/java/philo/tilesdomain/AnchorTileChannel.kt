/*
 * Describes a channel anchor tile: title, icon URL, click action and an optional favorite button.
 */
package philo.tilesdomain

data class AnchorTileChannel(
    val title: String,
    val iconUrl: String,
    val onClickAction: AnchorTileClicked,
    val favoriteButton: FavoriteButton?,
)
