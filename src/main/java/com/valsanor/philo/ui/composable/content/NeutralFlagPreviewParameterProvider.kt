/*
 * Supplies three sample flags for the neutral flag preview, which renders each one.
 */
package com.valsanor.philo.ui.composable.content

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import philo.player.overlay.state.MoreInfoPanelState

class NeutralFlagPreviewParameterProvider: PreviewParameterProvider<MoreInfoPanelState.Flag> {

    /**
     * All three samples use Background.NONE, so only the label text differs between the previews.
     */
    override val values = sequenceOf(
        MoreInfoPanelState.Flag(label = "Blackout", background = MoreInfoPanelState.Flag.Background.NONE),
        MoreInfoPanelState.Flag(label = "DVR", background = MoreInfoPanelState.Flag.Background.NONE),
        MoreInfoPanelState.Flag(label = "VOD", background = MoreInfoPanelState.Flag.Background.NONE)
    )
}
