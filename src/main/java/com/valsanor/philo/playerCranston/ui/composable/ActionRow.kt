package com.valsanor.philo.playerCranston.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import philo.player.overlay.actions.ControlsOverlayV2Action
import philo.player.overlay.state.ControlsAssetMetadata
import philo.shared.ControlsOverlayComponent

/**
 * A row of content for the controls overlay.
 *
 * It shows the metadata on the left side, and a row of action
 * buttons on the right side. Both metadata and button row are
 * aligned to the bottom of the row.
 */
@Composable
fun ActionRow(
    assetMetadata: ControlsAssetMetadata?,
    controlsActionBar: ControlsActionBar,
    modifier: Modifier = Modifier,
    lastFocusControlsOverlayComponent: ControlsOverlayComponent? = null,
    clickHandler: (ControlsOverlayV2Action) -> Unit = {},
    focusChangeHandler: (Boolean, ControlsOverlayV2Action, FocusRequester) -> Unit = { _, _, _ -> },
    enterFocusHandler: (FocusRequester?) -> Unit = {},
    backButtonHandler: () -> FocusRequester? = { null },
) {
    // The 4.dp vertical padding is chained after the caller's modifier, so it sits inside whatever
    // size the caller sets. Bottom alignment keeps metadata and buttons on one baseline edge when
    // their heights differ.
    Row(
        modifier = modifier.padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.Absolute.SpaceEvenly,
        verticalAlignment = Alignment.Bottom,
    ) {
        // weight(1f) makes this child measured after ActionBar and given all leftover width, so
        // the buttons keep their natural width; wrapContentWidth pins the metadata to the start of
        // that space.
        ControlsAssetMetadata(
            metadata = assetMetadata,
            modifier = Modifier
                .wrapContentWidth(align = Alignment.Start)
                .weight(1f),
        )
        ActionBar(
            controlsActionBar = controlsActionBar,
            lastFocusControlsOverlayComponent = lastFocusControlsOverlayComponent,
            clickHandler = clickHandler,
            focusChangeHandler = focusChangeHandler,
            enterFocusHandler = enterFocusHandler,
            backButtonHandler = backButtonHandler,
        )
    }
}

/**
 * Width of the Action Row in previews.
 */
const val previewWidth = 812

/**
 * Previews the action row for each action bar fixture.
 */
@Composable
@Preview
fun ControlsActionRowPreview(
    @PreviewParameter(ActionBarPreviewParameterProvider::class)
    actionBar: ControlsActionBar,
) {
    // No handlers are passed, so clicks and focus changes do nothing and back returns null.
    ActionRow(
        assetMetadata = ControlsAssetMetadataFixture.controlsAssetMetadata,
        controlsActionBar = actionBar,
    )
}
