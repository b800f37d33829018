package com.valsanor.philo.playerCranston

import android.content.res.Resources
import com.valsanor.core.image.GlideRequests
import com.valsanor.philo.R
import javax.inject.Inject
import philo.player.overlay.state.ThumbnailState

/**
 * Loads the seek thumbnails into Glide's cache as soon as the player lists them, so the thumbnail
 * strip shows them without waiting when the viewer seeks.
 */
class ThumbstreamPreloader @Inject constructor(
    private val glideRequests: GlideRequests,
    resources: Resources,
) {
    private val width = resources.getDimensionPixelSize(R.dimen.thumb_hero_width)
    private val height = resources.getDimensionPixelSize(R.dimen.thumb_hero_height)
    private var preloadedIds: Set<String> = emptySet()

    /** Preloads the thumbnails of every thumbnail state the player emits, until cancelled. */
    suspend fun preload(playerDispatcherIo: CombinedPlayerDispatcherIo) {
        playerDispatcherIo.thumbnailStateFlo.collect { updateThumbnailsData(it.allThumbnails) }
    }

    /** Starts loading each thumbnail not loaded before. */
    fun updateThumbnailsData(thumbnails: Array<ThumbnailState.ThumbnailImage>) {
        thumbnails.filter { it.id !in preloadedIds }.forEach {
            glideRequests.load(it.imageUrl()).preload(width, height)
        }
        preloadedIds = preloadedIds + thumbnails.map { it.id }
    }
}
