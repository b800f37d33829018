/*
 * Wraps the metadata of the next auto-play item as one overlay state.
 */
package philo.player.overlay.state

data class AutoPlayOverlayState(
    val nextAssetMetadata: AutoPlayAssetMetadata
)
