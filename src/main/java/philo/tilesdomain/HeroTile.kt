/*
 * Holds the display data for one hero tile: texts, images, status flags, optional action buttons
 * and channel details.
 */
package philo.tilesdomain

/**
 * Only accessibilityText is non-nullable; the texts and four flags have no defaults, so callers
 * must pass them, even as null.
 */
data class HeroTile(
    val categoryTitle: String? = null,
    val categoryIconUrl: String? = null,
    val primaryText: String?,
    val secondaryText: String?,
    val description: String? = null,
    val imageUrl: String? = null,
    val isLive: Boolean?,
    val isNew: Boolean?,
    val isVod: Boolean?,
    val isDvr: Boolean?,
    val playButton: PlayButton? = null,
    val saveButton: SaveButton? = null,
    val favoriteButton: FavoriteButton? = null,
    val moreInfoButton: MoreInfoButton? = null,
    val navigationActionButton: NavigationActionButton? = null,
    val channelLogoUrl: String? = null,
    val channelName: String? = null,
    val accessibilityText: String
)
