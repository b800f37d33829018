/*
 * Converts player overlay state into the UI models that the controls action bar renders. Each
 * ControlActionButton becomes a LabeledIconButtonSelector holding two icon and label pairs: one
 * uses the focused drawable and the button text, the other uses the unfocused drawable and an
 * empty label. The "Unfocused" and "InvertedFocus" variants only swap the order of those two
 * pairs. The overlay-state converters map the whole button array and attach autoplay metadata for
 * the next asset when it is present.
 */
package com.valsanor.philo.playerCranston.kextension

import androidx.annotation.DrawableRes
import com.valsanor.philo.R
import com.valsanor.philo.playerCranston.ui.composable.ControlsActionBar
import com.valsanor.philo.playerCranston.ui.composable.LabeledIconButtonData
import com.valsanor.philo.playerCranston.ui.composable.LabeledIconButtonSelector
import philo.player.overlay.state.AutoPlayAssetMetadata
import philo.player.overlay.state.ControlActionButton
import philo.player.overlay.state.ControlsOverlayStateV2
import philo.player.overlay.state.NextAssetMetadata
import philo.player.overlay.state.PlayerControlsOverlayButtonIconType
import philo.player.overlay.state.PlayerControlsOverlayButtonIconType.CHECK
import philo.player.overlay.state.PlayerControlsOverlayButtonIconType.INFO
import philo.player.overlay.state.PlayerControlsOverlayButtonIconType.NEXT_TRACK
import philo.player.overlay.state.PlayerControlsOverlayButtonIconType.OPTIONS
import philo.player.overlay.state.PlayerControlsOverlayButtonIconType.PLUS
import philo.player.overlay.state.PlayerControlsOverlayButtonIconType.PREVIOUS_TRACK

fun Array<ControlActionButton>.toLabeledIconButtonsData(): List<LabeledIconButtonSelector> {
    return this.map { it.toLabeledIconButtonData() }
}

fun Array<ControlActionButton>.toLabeledIconButtonsDataUnfocused(): List<LabeledIconButtonSelector> {
    return this.map { it.toLabeledIconButtonDataUnfocused() }
}

/**
 * The first pair is the focused look, with the button text. The second is the unfocused look, with
 * no text. The boolean argument is true only for NEXT_TRACK buttons.
 */
fun ControlActionButton.toLabeledIconButtonData(): LabeledIconButtonSelector {
    return LabeledIconButtonSelector(
        LabeledIconButtonData(
            iconId = this.buttonIconType.toFocusedResourceId(),
            label = this.focusedText
        ),
        LabeledIconButtonData(
            iconId = this.buttonIconType.toUnfocusedResourceId(),
            label = ""
        ),
        this.focusedText,
        onClickAction,
        onFocusedAction,
        this.buttonIconType == NEXT_TRACK,
        buttonIconType
    )
}

/**
 * Passes the same arguments as toLabeledIconButtonData except that the two icon and label pairs
 * are swapped, so the unfocused, unlabeled pair comes first.
 */
fun ControlActionButton.toLabeledIconButtonDataUnfocused(): LabeledIconButtonSelector {
    return LabeledIconButtonSelector(
        LabeledIconButtonData(
            iconId = this.buttonIconType.toUnfocusedResourceId(),
            label = ""
        ),
        LabeledIconButtonData(
            iconId = this.buttonIconType.toFocusedResourceId(),
            label = this.focusedText
        ),
        this.focusedText,
        onClickAction,
        onFocusedAction,
        this.buttonIconType == NEXT_TRACK,
        buttonIconType
    )
}

/**
 * The when is the function's return value, so it must cover every icon type; a new icon type will
 * not compile until both this mapper and toUnfocusedResourceId handle it.
 */
@DrawableRes
private fun PlayerControlsOverlayButtonIconType.toFocusedResourceId(): Int {
    return when (this) {
        PLUS -> R.drawable.ic_plus_focused
        CHECK -> R.drawable.ic_check_focused
        INFO -> R.drawable.ic_more_info_focused
        OPTIONS -> R.drawable.ic_options_focused
        NEXT_TRACK -> R.drawable.ic_next_track_focused
        PREVIOUS_TRACK -> R.drawable.ic_previous_track_focused
    }
}

@DrawableRes
private fun PlayerControlsOverlayButtonIconType.toUnfocusedResourceId(): Int {
    return when (this) {
        PLUS -> R.drawable.ic_plus_unfocused
        CHECK -> R.drawable.ic_check_unfocused
        INFO -> R.drawable.ic_more_info_unfocused
        OPTIONS -> R.drawable.ic_options_unfocused
        NEXT_TRACK -> R.drawable.ic_next_track_unfocused
        PREVIOUS_TRACK -> R.drawable.ic_previous_track_unfocused
    }
}

/**
 * A null nextAssetMetadata gives the action bar null autoplay metadata instead of failing.
 */
fun ControlsOverlayStateV2.toControlsActionBar(): ControlsActionBar {
    return ControlsActionBar(
        this.controlsActionsButtons.toLabeledIconButtonsData(),
        this.nextAssetMetadata?.toAutoPlayAssetMetadata()
    )
}

/**
 * Same as toControlsActionBar, but the buttons are built with the swapped pair order from
 * toLabeledIconButtonsDataUnfocused.
 */
fun ControlsOverlayStateV2.toControlsActionBarInvertedFocus(): ControlsActionBar {
    return ControlsActionBar(
        this.controlsActionsButtons.toLabeledIconButtonsDataUnfocused(),
        this.nextAssetMetadata?.toAutoPlayAssetMetadata()
    )
}

/**
 * The first two constructor arguments are always null here; only the accessibility description,
 * primary text and image URL carry over.
 */
fun NextAssetMetadata.toAutoPlayAssetMetadata(): AutoPlayAssetMetadata {
    return AutoPlayAssetMetadata(
        null,
        null,
        this.accessibilityDescription,
        this.primaryText,
        this.imageUrl
    )
}
