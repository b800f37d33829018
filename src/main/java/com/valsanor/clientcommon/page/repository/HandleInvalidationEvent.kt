/*
 * Routes a cache invalidation event to its handler. Keep-watching removals and display-time tile
 * removals are handled on this repository, and any other event is forwarded to appCache.
 */
package com.valsanor.clientcommon.page.repository

import com.valsanor.clientcommon.cache.CacheInvalidationEvent
import com.valsanor.clientcommon.cache.toTileGroupCacheKey

internal suspend fun TilePageRepositoryCacheImpl.handleInvalidationEvent(
    cacheInvalidationEvent: CacheInvalidationEvent
) {
    when (cacheInvalidationEvent) {
        is CacheInvalidationEvent.RemoveFromKeepWatching -> {
            // Only the first pending show id is recorded; if one is already set, this event's show
            // id is dropped, but the invalidation below still runs.
            if (tileShowIdToRemove == null) {
                tileShowIdToRemove = cacheInvalidationEvent.showId
            }
            tileGroupsToRefreshOnKeepWatchingRemove.invalidateAll(resetItem = false)
        }

        is CacheInvalidationEvent.RemoveTileOnDisplayTimeUpdated -> {
            // The raw group id is converted to the same key form used when tiles are cached.
            val tileGroupCacheKey = cacheInvalidationEvent.tileGroupId.toTileGroupCacheKey()
            invalidateTileOnDisplayTimeUpdate(
                tileGroupIdKey = tileGroupCacheKey,
                tileStableId = cacheInvalidationEvent.tileStableId
            )
        }

        else -> appCache.processInvalidationEvent(cacheInvalidationEvent)
    }
}
