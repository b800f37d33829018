/*
 * Holds optional asset metadata and a background image URL for a loading overlay.
 */
package philo.player.overlay.state

import philo.shared.AssetMetadata

data class LoadingOverlayState(
    val assetMetadata: AssetMetadata?,
    val backgroundImageUrl: String?
)
