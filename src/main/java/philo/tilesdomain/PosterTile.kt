/*
 * Holds a poster tile's display values; only the image URLs and accessibility text must be
 * non-null.
 */
package philo.tilesdomain

data class PosterTile(
    val primaryText: String?,
    val primaryTextHovered: String?,
    val isNew: Boolean?,
    val imageUrl: String,
    val imageUrlHovered: String,
    val isDimmed: Boolean? = null,
    val channelLogoUrl: String?,
    val channelName: String?,
    val accessibilityText: String
)
