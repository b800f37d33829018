package philo.shared

/**
 * What the UI shows about an asset before and while it plays.
 */
data class AssetMetadata(
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val channelLogoUrl: String?,
    val channelLogoAccessibilityDescription: String?,
    val imageUrl: String?,
    val accessibilityDescription: String,
    val isLive: Boolean = false,
    val isNew: Boolean = false,
    val isDvr: Boolean = false,
    val isVod: Boolean = false,
)
