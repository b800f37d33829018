/*
 * Draws a small rounded tag: the text is rendered by LabelExtraSmall on top of a rounded-rectangle
 * fill, and dimension resources set both the corner radius and the inner spacing. With no
 * arguments it shows the neutral color pair and a fixed text.
 */
package com.valsanor.composeuicomponents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource

import com.valsanor.composeuicomponents.text.LabelExtraSmall

@Composable
fun Flag(
    modifier: Modifier = Modifier,
    backgroundColor: Color = colorResource(com.valsanor.styledictionary.R.color.p_tag_bg_neutral),
    textColor: Color = colorResource(com.valsanor.styledictionary.R.color.p_tag_fg_neutral),
    text: String = "Blackout",
) {

    // Background comes before padding in the chain, so the fill covers the padding too and the
    // text sits inset within it. The same dimension resource sets the inset on all four sides. If
    // the parent forces a larger size, wrapContentSize keeps the text at its own size and centered
    // inside the colored area.
    LabelExtraSmall(
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(dimensionResource(R.dimen.flag_corner_radius)))
            .padding(
                start = dimensionResource(R.dimen.flag_padding_horizontal),
                top = dimensionResource(R.dimen.flag_padding_horizontal),
                end = dimensionResource(R.dimen.flag_padding_horizontal),
                bottom = dimensionResource(R.dimen.flag_padding_horizontal)
            )
            .wrapContentSize(Alignment.Center),
        text = text,
        color = textColor

    )
}
