/*
 * Holds a channel page's display data, where only the main image URL is required.
 */
package philo.tilesdomain

data class ChannelPageUi(
  val imageUrl: String,
  val channelLogoUrl: String?,
  val channelName: String?,
  val favoriteButton: FavoriteButton?,
  val previewUrl: String?
)
