/*
 * Optional logo and texts describing an asset, plus a required accessibility description.
 */
package philo.player.overlay.state

data class ControlsAssetMetadata(
    val channelLogoUrl: String?,
    val primaryText: String?,
    val secondaryText: String?,
    val accessibilityDescription: String
)
