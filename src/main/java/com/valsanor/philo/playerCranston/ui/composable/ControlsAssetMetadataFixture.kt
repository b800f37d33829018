/*
 * Holds sample controls metadata for previews. Its title and episode line are long, which
 * exercises the single-line ellipsis of the header, and its accessibility description repeats the
 * title.
 */
package com.valsanor.philo.playerCranston.ui.composable

import philo.player.overlay.state.ControlsAssetMetadata

object ControlsAssetMetadataFixture {
    val controlsAssetMetadata = ControlsAssetMetadata(
        channelLogoUrl = "https://static-images" +
                ".cdn.example/images/channel_logos/AESTR/small_white.png?ver=1&auto=webp",
        primaryText = "Awkwafina is Nora From Queens Extra Long Title",
        secondaryText = "S3 | E5 Really Long Name for an Episode That Is Definitely an Episode That Aired on Television",
        accessibilityDescription = "Awkwafina is Nora From Queens Extra Long Title"
    )
}
