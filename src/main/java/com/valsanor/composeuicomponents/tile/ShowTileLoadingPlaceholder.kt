/*
 * Draws a fixed-size rounded rectangle in the loading colour as a placeholder for a show tile
 * while it loads. A second composable is a preview that hosts the placeholder on a white canvas.
 */
package com.valsanor.composeuicomponents.tile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valsanor.composeuicomponents.R

@Composable
fun ShowTileLoadingPlaceholder() {
    // The colour is read during composition, so the draw lambda below captures a plain Color. The
    // styledictionary R is written out in full because this module's R is the one imported.
    val placeholderColor = colorResource(id = com.valsanor.styledictionary.R.color.p_bg_feedback_loading)
    Box(
        modifier = Modifier
            .width(width = dimensionResource(id = R.dimen.show_tile_width))
            .height(height = dimensionResource(id = R.dimen.show_tile_height))
            .drawBehind {
            // Fills the whole empty box. The corner radius is in pixels, not dp, so the rounding
            // looks smaller on denser screens.
            drawRoundRect(
                color = placeholderColor,
                cornerRadius = CornerRadius(8f, 8f)
            )
        }
    )
}

@Preview(showBackground = true, backgroundColor = 0xffffffff)
@Composable
fun ShowTileLoadingPlaceholderPreview() {
    // The placeholder sets its own width and height from resources, so it is drawn at that size
    // inside this frame rather than stretched to 400 dp.
    Box(
        modifier = Modifier
            .width(width = 400.dp)
            .height(height = 400.dp)
            .background(Color.White)
    ) {
        ShowTileLoadingPlaceholder()
    }
}
