/*
 * Groups everything one labeled icon button needs: separate focused and unfocused icon-and-label
 * pairs, accessibility text, overlay actions for click and focus, and flags.
 */
package com.valsanor.philo.playerCranston.ui.composable

import philo.player.overlay.actions.ControlsOverlayV2Action
import philo.player.overlay.state.PlayerControlsOverlayButtonIconType

data class LabeledIconButtonSelector(
    val focused: LabeledIconButtonData,
    val unfocused: LabeledIconButtonData,
    val contentDescription: String,
    val onClickAction: ControlsOverlayV2Action,
    val onFocusedAction: ControlsOverlayV2Action,
    val isNextTrackButton: Boolean,
    val buttonIconType: PlayerControlsOverlayButtonIconType,
)
