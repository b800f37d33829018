/*
 * Holds the display values for one playable tile as a data class, so tiles compare and copy by
 * value.
 */
package philo.tilesdomain

data class PlayableTile(
    val primaryText: String,
    val secondaryText: String?,
    val imageUrl: String,
    val previewUrl: String?,
    val channelLogoUrl: String?,
    val channelName: String?,
    val airTime: String?,
    val isNew: Boolean? = null,
    val isVod: Boolean? = null,
    val isDvr: Boolean? = null,
    val isLive: Boolean? = null,
    val isBlackout: Boolean? = null,
    val isUpcoming: Boolean? = null,
    val isDimmed: Boolean? = null,
    val playStatusIndicator: PlayStatusIndicator? = null,
    val headerTitle: String? = null,
    val accessibilityText: String
)
