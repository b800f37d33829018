/*
 * Holds fixed sample action buttons for previews and fixtures. Each one pairs an icon type with
 * accessibility text, the overlay action dispatched on click, and a focus-changed action naming an
 * overlay component. Its focusedText repeats its accessibility description. As object-level vals,
 * each button is created once on first use of the object and shared by every bar that references
 * it.
 */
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
     * Focusing reports INFO_BUTTON; the component differs across all six buttons, so a focus event
     * identifies which button was reached.
     */
    val moreInfoButton = ControlActionButton(
        buttonIconType = PlayerControlsOverlayButtonIconType.INFO,
        accessibilityDescription = "More Info",
        onClickAction = ControlsOverlayV2Action.MoreInfoButtonClicked,
        onFocusedAction = ControlsOverlayV2Action.ControlsOverlayFocusChanged(ControlsOverlayComponent.INFO_BUTTON),
        focusedText = "More Info",
    )

    /**
     * Click dispatches ConfigButtonClicked while focus reports OPTIONS_BUTTON, so click and focus
     * handlers see different names.
     */
    val optionsButton = ControlActionButton(
        buttonIconType = PlayerControlsOverlayButtonIconType.OPTIONS,
        accessibilityDescription = "Options",
        onClickAction = ControlsOverlayV2Action.ConfigButtonClicked,
        onFocusedAction = ControlsOverlayV2Action.ControlsOverlayFocusChanged(ControlsOverlayComponent.OPTIONS_BUTTON),
        focusedText = "Options",
    )

    /**
     * Previous-track icon stands for start over here: click is StartOverClicked and focus reports
     * START_OVER_BUTTON.
     */
    val previousTrackButton = ControlActionButton(
        buttonIconType = PlayerControlsOverlayButtonIconType.PREVIOUS_TRACK,
        accessibilityDescription = "Start over",
        onClickAction = ControlsOverlayV2Action.StartOverClicked,
        onFocusedAction = ControlsOverlayV2Action.ControlsOverlayFocusChanged(component = ControlsOverlayComponent.START_OVER_BUTTON),
        focusedText = "Start over",
    )

    /**
     * Next-track icon labelled Play next; focus reports JUMP_TO_LIVE_BUTTON, so focus handlers
     * treat it as that component.
     */
    val nextTrackButton = ControlActionButton(
        buttonIconType = PlayerControlsOverlayButtonIconType.NEXT_TRACK,
        accessibilityDescription = "Play next",
        onClickAction = ControlsOverlayV2Action.JumpToNextClicked,
        onFocusedAction = ControlsOverlayV2Action.ControlsOverlayFocusChanged(component = ControlsOverlayComponent.JUMP_TO_LIVE_BUTTON),
        focusedText = "Play next",
    )

    /**
     * Plus icon with SaveShowClicked; unsaveButton below is its counterpart.
     */
    val saveButton = ControlActionButton(
        buttonIconType = PlayerControlsOverlayButtonIconType.PLUS,
        accessibilityDescription = "Save",
        onClickAction = ControlsOverlayV2Action.SaveShowClicked,
        onFocusedAction = ControlsOverlayV2Action.ControlsOverlayFocusChanged(component = ControlsOverlayComponent.SAVE_BUTTON),
        focusedText = "Save",
    )
    /**
     * Check-icon counterpart of saveButton; focus reports UNSAVE_BUTTON, so the two are told apart
     * by component.
     */
    val unsaveButton = ControlActionButton(
        buttonIconType = PlayerControlsOverlayButtonIconType.CHECK,
        accessibilityDescription = "Unsave",
        onClickAction = ControlsOverlayV2Action.MoreInfoButtonClicked,
        onFocusedAction = ControlsOverlayV2Action.ControlsOverlayFocusChanged(component = ControlsOverlayComponent.UNSAVE_BUTTON),
        focusedText = "Unsave",
    )
}
