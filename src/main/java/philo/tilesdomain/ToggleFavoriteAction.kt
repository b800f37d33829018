/*
 * Page action carrying a channel id and the favorite flag to toggle.
 */
package philo.tilesdomain

data class ToggleFavoriteAction(
    val channelId: String,
    val isFavorite: Boolean
) : TilePageUiAction
