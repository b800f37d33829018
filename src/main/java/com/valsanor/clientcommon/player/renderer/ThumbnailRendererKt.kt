/*
 * Converts seek data into a ThumbnailState whose lookup returns a thumbnail's step index, or -1
 * for an id with no seek step.
 */
package com.valsanor.clientcommon.player.renderer

import com.valsanor.clientcommon.player.store.PlayerStore
import philo.player.overlay.state.ThumbnailState

internal fun PlayerStore.SeekData.toThumbnailState() = ThumbnailState(
    allThumbnails = thumbnailImages,
    indexOfThumbnail = { thumbnailId -> thumbnailIdToSeekStep[thumbnailId]?.stepIndex ?: -1 }
)
