/*
 * Display data for one guide tile: required primary and accessibility text, plus optional
 * secondary text, images, preview, channel details, play status and air time.
 */
package philo.tilesdomain

/**
 * isUpcoming defaults to false, but isLive, isBlackout and isNew have no default and must be
 * passed, even when null.
 */
data class GuideTile(
    val primaryText: String,
    val secondaryText: String? = null,
    val imageUrl: String? = null,
    val imageUrlHovered: String? = null,
    val previewUrl: String? = null,
    val channelLogoUrl: String? = null,
    val channelName: String? = null,
    val playStatusIndicator: PlayStatusIndicator? = null,
    val isUpcoming: Boolean? = false,
    val isLive: Boolean?,
    val isBlackout: Boolean?,
    val isNew: Boolean?,
    val airTime: String? = null,
    val accessibilityText: String
)
