package com.valsanor.clientcommon.player.repository

import com.valsanor.clientcommon.player.store.PlayerStore
import kotlinx.coroutines.flow.Flow

/**
 * The seek thumbnails of a playback session.
 */
interface ThumbnailsRepository {
    /**
     * Emits the thumbnails the manifest lists, again after each refetch interval of a manifest
     * that grows (live).
     */
    fun thumbnailsFlow(thumbnailManifestUrl: String): Flow<PlayerStore.RemoteThumbnails>
}
