package com.valsanor.philo.playerCranston.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the thumbnails while the view is at least at repeatOn.
 */
internal fun TvPlayerControlsFragment.onViewCreatedLaunch2Block():
    suspend CoroutineScope.() -> Unit = {
    activityViewModel.thumbnailStateFlo.collect(ThumbnailStateCollector(this@onViewCreatedLaunch2Block))
}
