/*
 * Holds one channel tile's title, an optional icon URL and its accessibility text.
 */
package philo.tilesdomain

data class ChannelTile constructor(
  val title: String,
  val iconUrl: String?,
  val accessibilityText: String
)
