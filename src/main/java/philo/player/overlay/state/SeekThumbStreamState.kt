package philo.player.overlay.state

/**
 * Carries the thumbstream state; a null icon type means no step icon, and adStartHintText is
 * optional.
 */
data class SeekThumbStreamState(
    val stepIndicatorIconType: StepIndicatorIconType?,
    val isThumbstreamVisible: Boolean,
    val currentThumbnailId: String?,
    val accessibilityDescription: String,
    val adStartHintText: String?,
) {
    /**
     * Unlike StepIndicatorState, this has JUMP icons and no NONE value.
     */
    enum class StepIndicatorIconType {
        FORWARD1, FORWARD2, FORWARD3,
        BACKWARD1, BACKWARD2, BACKWARD3,
        JUMP_FORWARD, JUMP_BACKWARD
    }
}
