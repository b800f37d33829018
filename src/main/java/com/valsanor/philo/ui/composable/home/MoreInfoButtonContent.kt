/*
 * Draws a single icon at a fixed size, choosing one of two drawables by focus.
 */
package com.valsanor.philo.ui.composable.home

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.tv.material3.Icon
import com.valsanor.philo.R

/** The icon of a hero's More Info button, in its focused or unfocused look. */
@Composable
internal fun MoreInfoButtonContent(focused: Boolean) {
    // A null description means no text is read for the icon; Color.Unspecified draws the drawable
    // in its own colours instead of tinting it.
    Icon(
        painter = painterResource(if (focused) R.drawable.ic_more_info_focused else R.drawable.ic_more_info_unfocused),
        contentDescription = null,
        modifier = Modifier.size(dimensionResource(R.dimen.size_hero_radial_icon)),
        tint = Color.Unspecified,
    )
}
