/*
 * Shows a centered message where an episode list would be, with a fixed fallback message when the
 * given text is null.
 */
package com.valsanor.philo.ui.composable.details

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.valsanor.composeuicomponents.text.BodyMedium
import com.valsanor.styledictionary.R

@Composable
fun EmptyEpisodeText(modifier: Modifier, text: String?) {
    // Fills the full width but only 90% of the available height, and centers its single child both
    // ways.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight(0.9f),
        contentAlignment = Alignment.Center,
    ) {
        BodyMedium(
            text = text ?: "No Episodes Available",
            color = colorResource(R.color.p_fg_strong)
        )
    }
}
