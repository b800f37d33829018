/*
 * Supplies sample LabeledIconButtonSelector values for Compose previews, built from six fixture
 * buttons that each pass through two extension conversions.
 */
package com.valsanor.philo.playerCranston.ui.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.valsanor.philo.playerCranston.kextension.toLabeledIconButtonData
import com.valsanor.philo.playerCranston.kextension.toLabeledIconButtonDataUnfocused

class LabeledIconPreviewParameterProvider : PreviewParameterProvider<LabeledIconButtonSelector> {

    /**
     * The sequence is built once when the provider is created. Each fixture appears twice in a
     * row, first through toLabeledIconButtonData and then through
     * toLabeledIconButtonDataUnfocused, giving twelve values. A preview using this provider
     * renders one instance per value, in this order.
     */
    override val values: Sequence<LabeledIconButtonSelector> = sequenceOf(
        ActionButtonFixture.moreInfoButton.toLabeledIconButtonData(),
        ActionButtonFixture.moreInfoButton.toLabeledIconButtonDataUnfocused(),
        ActionButtonFixture.nextTrackButton.toLabeledIconButtonData(),
        ActionButtonFixture.nextTrackButton.toLabeledIconButtonDataUnfocused(),
        ActionButtonFixture.optionsButton.toLabeledIconButtonData(),
        ActionButtonFixture.optionsButton.toLabeledIconButtonDataUnfocused(),
        ActionButtonFixture.previousTrackButton.toLabeledIconButtonData(),
        ActionButtonFixture.previousTrackButton.toLabeledIconButtonDataUnfocused(),
        ActionButtonFixture.saveButton.toLabeledIconButtonData(),
        ActionButtonFixture.saveButton.toLabeledIconButtonDataUnfocused(),
        ActionButtonFixture.unsaveButton.toLabeledIconButtonData(),
        ActionButtonFixture.unsaveButton.toLabeledIconButtonDataUnfocused(),
    )
}
