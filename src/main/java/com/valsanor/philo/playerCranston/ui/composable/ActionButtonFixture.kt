package com.valsanor.philo.playerCranston.ui.composable

import philo.player.overlay.actions.ControlsOverlayV2Action
import philo.player.overlay.state.ControlActionButton
import philo.player.overlay.state.PlayerControlsOverlayButtonIconType
import philo.shared.ControlsOverlayComponent

/**
 * Provides sample [ControlActionButton] instances
 */
object ActionButtonFixture {
    /**
     * Label and contentDescription hold the same text, so the preview shows what accessibility
     * services would read.
     */
    val moreInfoButton = ControlActionButton(
        iconType = PlayerControlsOverlayButtonIconType.INFO,
        contentDescription = "More Info",
        action = ControlsOverlayV2Action.MoreInfoButtonClicked,
        focusChange = ControlsOverlayV2Action.ControlsOverlayFocusChanged(ControlsOverlayComponent.INFO_BUTTON),
        label = "More Info",
    )

    val optionsButton = ControlActionButton(
        iconType = PlayerControlsOverlayButtonIconType.OPTIONS,
        contentDescription = "Options",
        action = ControlsOverlayV2Action.ConfigButtonClicked,
        focusChange = ControlsOverlayV2Action.ControlsOverlayFocusChanged(ControlsOverlayComponent.OPTIONS_BUTTON),
        label = "Options",
    )

    val previousTrackButton = ControlActionButton(
        iconType = PlayerControlsOverlayButtonIconType.PREVIOUS_TRACK,
        contentDescription = "Start over",
        action = ControlsOverlayV2Action.StartOverClicked,
        focusChange = ControlsOverlayV2Action.ControlsOverlayFocusChanged(component = ControlsOverlayComponent.START_OVER_BUTTON),
        label = "Start over",
    )

    val nextTrackButton = ControlActionButton(
        iconType = PlayerControlsOverlayButtonIconType.NEXT_TRACK,
        contentDescription = "Play next",
        action = ControlsOverlayV2Action.JumpToNextClicked,
        focusChange = ControlsOverlayV2Action.ControlsOverlayFocusChanged(component = ControlsOverlayComponent.JUMP_TO_LIVE_BUTTON),
        label = "Play next",
    )

    /**
     * Save and unsave are paired states of one control: PLUS before saving, CHECK after, each with
     * its own overlay component.
     */
    val saveButton = ControlActionButton(
        iconType = PlayerControlsOverlayButtonIconType.PLUS,
        contentDescription = "Save",
        action = ControlsOverlayV2Action.SaveShowClicked,
        focusChange = ControlsOverlayV2Action.ControlsOverlayFocusChanged(component = ControlsOverlayComponent.SAVE_BUTTON),
        label = "Save",
    )
    val unsaveButton = ControlActionButton(
        iconType = PlayerControlsOverlayButtonIconType.CHECK,
        contentDescription = "Unsave",
        action = ControlsOverlayV2Action.MoreInfoButtonClicked,
        focusChange = ControlsOverlayV2Action.ControlsOverlayFocusChanged(component = ControlsOverlayComponent.UNSAVE_BUTTON),
        label = "Unsave",
    )
}
