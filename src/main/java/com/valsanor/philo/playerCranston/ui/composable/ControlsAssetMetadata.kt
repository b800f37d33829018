/*
 * Renders the asset header for the player controls as a top-start column: channel logo, one-line
 * title, one-line subtitle, then an empty transparent body line. Null metadata still lays out
 * every slot, with a null logo model and empty strings. Two previews feed it the shared fixture.
 */
package com.valsanor.philo.playerCranston.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.valsanor.composeuicomponents.text.BodySmall
import com.valsanor.composeuicomponents.text.HeadingLarge
import com.valsanor.composeuicomponents.text.LabelMedium
import com.valsanor.styledictionary.R
import philo.player.overlay.state.ControlsAssetMetadata

/**
 * A fixed 40 by 40 dp size keeps the logo slot the same size whether or not an image loads.
 */
private val channelLogoModifier = Modifier
    .width(40.dp)
    .height(40.dp)

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ControlsAssetMetadata(
    metadata: ControlsAssetMetadata?,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The arguments are positional: the URL is the image model, the accessibility text is the
        // content description, and the fixed-size modifier comes last.
        GlideImage(
            metadata?.channelLogoUrl,
            metadata?.accessibilityDescription,
            channelLogoModifier
        )

        Spacer(modifier = Modifier.height(4.dp))

        HeadingLarge(
            text = metadata?.primaryText ?: "",
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            color = colorResource(R.color.p_fg_strong)
        )

        Spacer(modifier = Modifier.height(8.dp))

        LabelMedium(
            text = metadata?.secondaryText ?: "",
            color = colorResource(R.color.p_fg_strong),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )

        // Empty, transparent text that reserves a body-sized line below the subtitle.
        BodySmall(
            text ="",
            color = colorResource(android.R.color.transparent)
        )
    }
}

@Preview
@Composable
fun PreviewControlsAssetMetadata() {
    ControlsAssetMetadata(
        ControlsAssetMetadataFixture.controlsAssetMetadata
    )
}

/**
 * Uses the same fixture as the preview above; the long fixture strings exercise the one-line
 * ellipsis truncation.
 */
@Preview
@Composable
fun PreviewControlsAssetMetadataCropped() {
    ControlsAssetMetadata(
        ControlsAssetMetadataFixture.controlsAssetMetadata
    )
}
