/*
 * Draws a tab label whose text color and underline show its focus and selection state. The
 * underline is painted behind the label, not added as a separate element.
 */
package com.valsanor.philo.ui.composable.details

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.valsanor.composeuicomponents.text.LabelLarge
import com.valsanor.styledictionary.R

@Composable
fun TabTitle(
    text: String?,
    tabFocused: Boolean,
    tabSelected: Boolean,
    modifier: Modifier = Modifier
) {
    // Focus is checked before selection, so a tab that is both focused and selected gets the focus
    // color.
    val textColor = when {
        tabFocused -> colorResource(id = R.color.p_fg_nav_focus)
        tabSelected -> colorResource(id = R.color.p_fg_nav_active)
        else -> colorResource(id = R.color.p_fg_nav_default)
    }
    // When unfocused, a transparent line is still drawn, which shows nothing.
    val underlineColor = if (tabFocused) {
        colorResource(id = R.color.p_border_strong)
    } else {
        Color.Transparent
    }

    LabelLarge(
        text = text ?: "",
        color = textColor,
        modifier = modifier
            .padding(vertical = 4.dp)
            .drawBehind {
                val lineHeight = 2.dp.toPx()
                // Because drawBehind comes after the padding, size covers only the text. The line
                // therefore sits at the bottom of the 4dp padding and extends 4dp past each side.
                val underlineStart = Offset(-4.dp.toPx(), size.height + 4.dp.toPx())
                val underlineEnd = Offset(size.width + 4.dp.toPx(), size.height + 4.dp.toPx())

                drawLine(
                    color = underlineColor,
                    start = underlineStart,
                    end = underlineEnd,
                    strokeWidth = lineHeight
                )
            }
    )
}
