/*
 * Holds an image URL, optional primary text and an accessibility description.
 */
package philo.player.overlay.state

data class NextAssetMetadata(
    val imageUrl: String,
    val primaryText: String?,
    val accessibilityDescription: String
)
