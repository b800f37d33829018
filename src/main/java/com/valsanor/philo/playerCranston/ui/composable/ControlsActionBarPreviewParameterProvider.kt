/*
 * Supplies four action-bar fixtures to Compose previews: five-button and four-button bars, each
 * also in an inverted-focus variant.
 */
package com.valsanor.philo.playerCranston.ui.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class ControlsActionBarPreviewParameterProvider : PreviewParameterProvider<ControlsActionBar> {
    override val values: Sequence<ControlsActionBar> =
        sequenceOf(
            ActionBarFixture.fiveButtonActionBar,
            ActionBarFixture.fiveButtonActionBarInvertedFocus,
            ActionBarFixture.fourButtonActionBar,
            ActionBarFixture.fourButtonActionBarInvertedFocus,
        )
}
