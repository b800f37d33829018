/*
 * Lays out the player config panel as a fixed-width, full-height column with a one-line title and
 * optional captions and audio rows, each preceded by a large spacer. Only the first row present is
 * asked to request focus, which a local flag tracks and clears after each row is emitted. The back
 * and click handlers pass straight through to both rows.
 */
package com.valsanor.philo.playerCranston.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.valsanor.composeuicomponents.text.HeadingMedium
import com.valsanor.philo.R
import com.valsanor.philo.playerCranston.ui.composable.fixture.TvPlayerConfigPanelPreviewParameterProvider
import philo.player.overlay.actions.ConfigPanelAction
import philo.player.overlay.state.ConfigPanelState

@Composable
fun TvPlayerConfigPanel(
    panelState: ConfigPanelState,
    backHandler: (() -> FocusRequester?) = { null },
    clickActionHandler: (ConfigPanelAction) -> Unit = {},
) {
    // requiredWidth forces the dimension-resource width even if the parent's constraints are
    // narrower.
    Column(
        modifier = Modifier
            .requiredWidth(dimensionResource(R.dimen.playerConfigPanel_width))
            .fillMaxHeight()
            .background(colorResource(com.valsanor.styledictionary.R.color.p_bg_containment_layer1))
            .padding(dimensionResource(R.dimen.playerConfigPanel_padding)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // remember { true } only caches the initial value; the var itself is a plain local set
        // back to true on each recomposition, so the captions-then-audio order decides focus every
        // time.
        var shouldRequestDefaultFocus = remember { true }

        // Long titles are cut to a single line with an ellipsis rather than wrapping.
        HeadingMedium(
            text = panelState.titleText,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            color = colorResource(com.valsanor.styledictionary.R.color.p_fg_default),
        )

        // captions
        val captionsConfigRow = panelState.captionsConfigRow
        if (captionsConfigRow != null) {
            Spacer(Modifier.height(dimensionResource(R.dimen.playerConfigPanel_spacer_large)))
            PlayerConfigRow(
                configRow = captionsConfigRow,
                shouldRequestFocus = shouldRequestDefaultFocus,
                backHandler = backHandler,
                clickActionHandler = clickActionHandler,
            )
            // Clearing the flag stops the audio row from requesting focus when captions are shown;
            // with captions null, audio gets the initial focus.
            shouldRequestDefaultFocus = false
        }

        // audio
        val audioConfigRow = panelState.audioConfigRow
        if (audioConfigRow != null) {
            Spacer(Modifier.height(dimensionResource(R.dimen.playerConfigPanel_spacer_large)))
            PlayerConfigRow(
                configRow = audioConfigRow,
                shouldRequestFocus = shouldRequestDefaultFocus,
                backHandler = backHandler,
                clickActionHandler = clickActionHandler,
            )
            shouldRequestDefaultFocus = false
        }
    }
}



/**
 * Renders the panel with its default no-op handlers for each state supplied by the preview
 * parameter provider.
 */
@Composable
fun TvPlayerConfigPanelPreview(@PreviewParameter(TvPlayerConfigPanelPreviewParameterProvider::class) data: ConfigPanelState) {
    TvPlayerConfigPanel(data)
}
