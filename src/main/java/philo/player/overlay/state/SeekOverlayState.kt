package philo.player.overlay.state

import philo.shared.AssetMetadata

/**
 * Carries the seek overlay's state: optional asset metadata, thumbstream visibility, the current
 * thumbnail, a screen-reader description and a step indicator.
 */
data class SeekOverlayState(
    val assetMetadata: AssetMetadata?,
    val isThumbstreamVisible: Boolean,
    val stepIndicatorState: StepIndicatorState,
    val currentThumbnailId: String?,
    val accessibilityDescription: String,
) {
    /**
     * Three steps in each direction, with NONE meaning no indicator is shown.
     */
    enum class StepIndicatorState {
        FORWARD1, FORWARD2, FORWARD3,
        BACKWARD1, BACKWARD2, BACKWARD3,
        NONE
    }
}
