/*
 * Pairs a control button's icon and texts with the actions it raises on click and on focus.
 */
package philo.player.overlay.state

import philo.player.overlay.actions.ControlsOverlayV2Action

data class ControlActionButton(
    val buttonIconType: PlayerControlsOverlayButtonIconType,
    val focusedText: String,
    val onClickAction: ControlsOverlayV2Action,
    val onFocusedAction: ControlsOverlayV2Action,
    val accessibilityDescription: String
)
