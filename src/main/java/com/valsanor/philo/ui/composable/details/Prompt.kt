/*
 * Lays out a start-aligned, vertically centered row holding a 24dp icon, an 8dp gap and up to two
 * lines of text, with the icon and text tinted the same strong foreground color.
 */
package com.valsanor.philo.ui.composable.details

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Icon
import com.valsanor.composeuicomponents.text.LabelMedium

/**
 * A simple row of a given [iconId] and [prompt] text, meant to indicate
 * an out of plan state to the user.
 */
@Composable
fun Prompt(
    @DrawableRes iconId: Int,
    prompt: String,
    modifier: Modifier = Modifier
) {
    // The padding is appended after the caller's modifier, so anything the caller sets on it, such
    // as a background, also covers the padded area; the top padding is fixed at 42dp.
    Row(
        modifier = modifier.padding(
            start = dimensionResource(id = com.valsanor.composeuicomponents.R.dimen.out_of_plan_horizontal_padding),
            top = 42.dp
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null contentDescription, accessibility services skip the icon and rely on the
        // prompt text.
        Icon(
            painter = painterResource(id = iconId),
            contentDescription = null,
            modifier = Modifier
                .width(24.dp)
                .height(24.dp),
            tint = colorResource(id = com.valsanor.styledictionary.R.color.p_fg_strong)
        )
        Spacer(
            modifier = Modifier.width(8.dp)
        )
        // The fixed 500dp width makes a long prompt wrap onto a second line, and text past that
        // line ends in an ellipsis.
        LabelMedium(
            modifier = Modifier.width(500.dp),
            text = prompt,
            color = colorResource(id = com.valsanor.styledictionary.R.color.p_fg_strong),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
    }
}
