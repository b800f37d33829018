package com.valsanor.philo.ui.composable.details.tabs

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valsanor.composeuicomponents.tile.EpisodeTileLoadingPlaceholder

/**
 * Loading placeholder item for [EpisodesColumn]: a placeholder tile followed by an 8dp spacer.
 */
internal val lambda1: @Composable LazyItemScope.() -> Unit = {
    EpisodeTileLoadingPlaceholder()
    Spacer(Modifier.height(8.dp))
}

/**
 * Loading placeholder item for [EpisodesColumn]: a placeholder tile followed by an 8dp spacer.
 */
internal val lambda2: @Composable LazyItemScope.() -> Unit = {
    EpisodeTileLoadingPlaceholder()
    Spacer(Modifier.height(8.dp))
}
