/*
 * Renders one line of metadata as small body text in the weaker foreground color, passing the
 * caller's modifier straight through.
 */
package com.valsanor.philo.ui.composable.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.valsanor.composeuicomponents.text.BodySmall
import com.valsanor.styledictionary.R

@Composable
fun ShowMetadata(
    modifier: Modifier = Modifier,
    text: String
) {
    BodySmall(
        modifier = modifier,
        text = text,
        color = colorResource(id = R.color.p_fg_weaker)
    )
}
