/*
 * Display data for a show tile; only the images and accessibility text are non-null.
 */
package philo.tilesdomain

data class ShowTile(
  val primaryText: String?,
  val primaryTextHovered: String?,
  val isNew: Boolean?,
  val imageUrl: String,
  val imageUrlHovered: String,
  val isDimmed: Boolean? = null,
  val channelLogoUrl: String?,
  val channelName: String?,
  val accessibilityText: String,
)
