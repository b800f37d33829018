package philo.player.overlay.state

/**
 * Represents the icon for a button on the PlayerControlsOverlay.
 */
enum class PlayerControlsOverlayButtonIconType {
    /**
     * Ordinals follow declaration order, so inserting or reordering entries renumbers them.
     */
    PLUS,
    CHECK,
    INFO,
    OPTIONS,
    NEXT_TRACK,
    PREVIOUS_TRACK,
}
