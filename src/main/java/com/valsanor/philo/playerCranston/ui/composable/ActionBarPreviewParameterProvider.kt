/*
 * Supplies the four action bar fixtures, five- and four-button bars each with normal and inverted
 * focus, so a preview renders once per bar.
 */
package com.valsanor.philo.playerCranston.ui.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Preview parameter provider for [ControlsActionBar]
 * @see PreviewParameterProvider
 */
class ActionBarPreviewParameterProvider : PreviewParameterProvider<ControlsActionBar> {
    /**
     * Sequence order sets preview order; the sequence is built once when the provider is
     * constructed.
     */
    override val values: Sequence<ControlsActionBar> = sequenceOf(
        ActionBarFixture.fiveButtonActionBar,
        ActionBarFixture.fiveButtonActionBarInvertedFocus,
        ActionBarFixture.fourButtonActionBar,
        ActionBarFixture.fourButtonActionBarInvertedFocus,
    )
}
