/*
 * Builds fixed sample data for the controls action bar. Two overlay states share the same metadata
 * and flags and differ only in their button list, and each is turned into a normal and an
 * inverted-focus action bar. The object initializes top to bottom, so the arrays and metadata must
 * stay above the states that read them.
 */
package com.valsanor.philo.playerCranston.ui.composable

import com.valsanor.philo.playerCranston.kextension.toControlsActionBar
import com.valsanor.philo.playerCranston.kextension.toControlsActionBarInvertedFocus

import philo.player.overlay.state.ControlActionButton
import philo.player.overlay.state.ControlsOverlayStateV2
import philo.player.overlay.state.NextAssetMetadata

object ActionBarFixture {
    private val nextAssetMetadata = NextAssetMetadata(
        "https://upload.wikimedia.org/wikipedia/commons/thumb/0/0e/Felis_silvestris_silvestris.jpg/208px-Felis_silvestris_silvestris.jpg",
        "Next Episode",
        "Next Episode",
    )

    private val fiveActionsButtons = arrayOf<ControlActionButton>(
        ActionButtonFixture.saveButton,
        ActionButtonFixture.moreInfoButton,
        ActionButtonFixture.optionsButton,
        ActionButtonFixture.previousTrackButton,
        ActionButtonFixture.nextTrackButton,
    )
    /**
     * Same buttons as the five-button list without the leading save button, so the two bars differ
     * only in that button.
     */
    private val fourActionsButtons = arrayOf<ControlActionButton>(
        ActionButtonFixture.moreInfoButton,
        ActionButtonFixture.optionsButton,
        ActionButtonFixture.previousTrackButton,
        ActionButtonFixture.nextTrackButton,
    )

    val controlsOverlayStateFiveButtons = ControlsOverlayStateV2(
        ControlsAssetMetadataFixture.controlsAssetMetadata,
        fiveActionsButtons,
        nextAssetMetadata,
        null,
        true,
        false,
    )

    /**
     * Private, so callers reach the four-button case only through the two bars derived from it
     * below.
     */
    private val controlsOverlayStateFourButtons = ControlsOverlayStateV2(
        ControlsAssetMetadataFixture.controlsAssetMetadata,
        fourActionsButtons,
        nextAssetMetadata,
        null,
        true,
        false,
    )

    /**
     * Each pair is built from one state, so the normal and inverted-focus bars differ only in
     * focus handling.
     */
    val fiveButtonActionBar = controlsOverlayStateFiveButtons.toControlsActionBar()
    val fiveButtonActionBarInvertedFocus = controlsOverlayStateFiveButtons.toControlsActionBarInvertedFocus()

    val fourButtonActionBar = controlsOverlayStateFourButtons.toControlsActionBar()
    val fourButtonActionBarInvertedFocus = controlsOverlayStateFourButtons.toControlsActionBarInvertedFocus()
}
