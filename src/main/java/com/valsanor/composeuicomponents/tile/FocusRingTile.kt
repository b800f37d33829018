/*
 * Wraps tile content in a box with a constant 4dp inset and a rounded border stroke that shows
 * only while focused. Because the padding never changes, the content does not shift when focus
 * toggles. The unfocused state draws a zero-width transparent stroke instead of removing the
 * border.
 */
package com.valsanor.composeuicomponents.tile

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.valsanor.composeuicomponents.R

@Composable
fun FocusRingTile(modifier: Modifier = Modifier, focused: Boolean, content: @Composable BoxScope.() -> Unit) {
    val focusRingWidth = 1.5.dp
    val borderColor = colorResource(com.valsanor.styledictionary.R.color.p_border_strong)
    // Despite its name, this holds the whole BorderStroke, not just a color.
    val focusRingColor = if (focused) {
        BorderStroke(width = focusRingWidth, color = borderColor)
    } else {
        BorderStroke(width = 0.dp, color = Color.Transparent)
    }
    // The ring's radius is the tile radius plus the 4dp inset, so a tile radius r gives r + 4dp
    // and keeps the ring's corners parallel to the tile's.
    val focusRingRadius = dimensionResource(R.dimen.show_tile_corner_radius)
    // The border is applied before the padding, so it is drawn on the outer edge and the padding
    // lies inside it.
    Box(
        modifier
            .wrapContentSize()
            .border(focusRingColor, RoundedCornerShape(focusRingRadius + 4.dp))
            .padding(4.dp),
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}
