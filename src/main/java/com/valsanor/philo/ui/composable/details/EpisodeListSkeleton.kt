/*
 * Renders a lazy column of four placeholder episode tiles, each followed by a 20dp gap.
 */
package com.valsanor.philo.ui.composable.details

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.valsanor.composeuicomponents.R
import com.valsanor.composeuicomponents.tile.EpisodeTileLoadingPlaceholder

@Composable
fun EpisodeListSkeleton(modifier: Modifier) {
    // Takes 90% of the available height, matching the empty-state text, and pads only the top,
    // using the shared tab top padding dimension.
    LazyColumn(
        modifier = modifier
            .fillMaxHeight(0.9f),
        contentPadding = PaddingValues(top = dimensionResource(id = R.dimen.tab_top_padding))
    ) {
        // The count of four is fixed and depends on no data, and a spacer follows the last tile as
        // well.
        items(4) {
            EpisodeTileLoadingPlaceholder()
            Spacer(modifier = Modifier.height(20.dp))
        }
    }
}
