/*
 * Renders a focusable, clickable show tile: a fixed-size rounded image, dimmed by an overlay when
 * the tile is flagged, wrapped in a focus ring, with a row holding a channel logo and a new flag
 * stacked over its top-left corner. Focus is held in local state, which drives the focus ring and,
 * in previews, which drawable is shown. A click calls the caller's callback and then marks the
 * tile as focused. The preview draws tiles supplied by a parameter provider and passes an empty
 * click handler.
 */
package com.valsanor.composeuicomponents.tile

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.valsanor.composeuicomponents.ImageWithPlaceholderAnimation
import com.valsanor.composeuicomponents.NewFlag
import com.valsanor.composeuicomponents.R

import philo.tilesdomain.ShowTile

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ShowTile(modifier: Modifier, showTile: ShowTile, showClicked: () -> Unit) {
    // Written both by onFocusChanged and by the click handler, and remembered so the value
    // survives recomposition.
    var hasFocus by remember { mutableStateOf(false) }
    // Resolved here because colorResource is composable and cannot be called inside the
    // drawWithContent lambda, which only captures the resulting color.
    val colorFilter = colorResource(
        id = com.valsanor.styledictionary.R.color.p_tile_overlay_disabled
    )

    // onFocusChanged sits before focusable so it observes the focus state of the focusable node
    // that follows it in the chain.
    Box(
        modifier
            .onFocusChanged { hasFocus = it.isFocused }
            .wrapContentSize()
            .focusable()
            .clickable {
                showClicked()
                // Set directly after the callback so the ring shows on click even when the click
                // does not move focus to this box.
                hasFocus = true
            }
    ) {
        // Shared by the remote image and its fallback, so both get the same size, corner rounding
        // and dim overlay.
        val imageModifier = Modifier
            .width(dimensionResource(id = R.dimen.show_tile_width))
            .height(dimensionResource(id = R.dimen.show_tile_height))
            .clip(
                RoundedCornerShape(
                    dimensionResource(id = R.dimen.show_tile_corner_radius)
                )
            )
            .drawWithContent {
                drawContent()
                // Dimmed tiles get a translucent overlay on top of the image
                if (showTile.isDimmed == true) {
                    drawRect(colorFilter)
                }
            }

        FocusRingTile(focused = hasFocus) {
            // Local drawable shown only in previews, where remote images don't load
            if (LocalInspectionMode.current) {
                Image(
                    painterResource(
                        if (hasFocus) {
                            R.drawable.friends_iconic
                        } else {
                            R.drawable.friends
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier.clip(
                        RoundedCornerShape(
                            dimensionResource(id = R.dimen.show_tile_corner_radius)
                        )
                    )
                )
            }

            // The trailing lambda draws the local drawable; its argument is ignored.
            ImageWithPlaceholderAnimation(
                imageModifier,
                showTile.imageUrl,
                showTile.accessibilityText,
                ContentScale.FillHeight
            ) { _ ->
                Image(
                    painterResource(R.drawable.friends),
                    contentDescription = showTile.accessibilityText,
                    modifier = imageModifier,
                    contentScale = ContentScale.FillHeight
                )
            }
        }

        Row(
            modifier = Modifier.padding(start = 12.dp, top = 12.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // The spacer is added only together with the logo, so without a logo the new flag
            // starts flush at the row's padding.
            if (showTile.channelLogoUrl != null) {
                GlideImage(
                    model = showTile.channelLogoUrl,
                    contentDescription = showTile.channelName
                )
                Spacer(modifier = Modifier.width(6.dp))
            }
            // As with isDimmed, a null isNew shows no flag.
            if (showTile.isNew == true) {
                NewFlag()
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun ShowTilePreview(
    @PreviewParameter(ShowTilePreviewParameterProvider::class) tile: ShowTile
) {
    // Width is pinned to the tile width while height follows content, and the empty trailing
    // lambda is the showClicked callback.
    ShowTile(
        modifier = Modifier
            .width(dimensionResource(id = R.dimen.show_tile_width))
            .wrapContentHeight()
            .background(color = Color.DarkGray),
        showTile = tile
    ) { }
}
