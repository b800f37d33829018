/*
 * Names the seek bar and buttons of a playback controls overlay.
 */
package philo.shared

enum class ControlsOverlayComponent {
    SEEK_BAR,
    SAVE_BUTTON,
    UNSAVE_BUTTON,
    INFO_BUTTON,
    OPTIONS_BUTTON,
    START_OVER_BUTTON,
    NEXT_BUTTON,
    JUMP_TO_LIVE_BUTTON,
}
