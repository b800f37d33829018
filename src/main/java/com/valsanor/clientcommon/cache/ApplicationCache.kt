package com.valsanor.clientcommon.cache

/**
 * Cache for application use.
 *
 * @param clientCache backing cache implementation that backs the application cache.
 */
class ApplicationCache (
    private val clientCache: ClientApplicationCacheInternal<String, Any>,
) {

    /**
     * Returns whatever the backing cache returns for the key.
     */
    suspend fun get(key: String): Any? = clientCache.get(key)

    /**
     * Returns whatever the backing cache's put returns.
     */
    suspend fun put(key: String, value: Any): Any? = clientCache.put(key, value)

    /**
     * Removes the cached value for the given [key].
     */
    suspend fun remove(key: String) {
        clientCache.remove(key)
    }

    suspend fun updateCacheTtl(cacheTtlMs: Int) {
        clientCache.updateCacheTtl(cacheTtlMs)
    }

    // set up invalidation arrays

    private val pagesToRefreshOnChannelFavorite =
        InvalidationArray(20, clientCache)
    /**
     * Entries here are conditional and are invalidated only when the originating page key of a
     * PlaybackStartedFromPage event matches.
     */
    private val pagesToRefreshOnPlayback =
        InvalidationArray(20, clientCache)
    private val pagesToRefreshOnSearch =
        InvalidationArray(20, clientCache)
    private val pagesToRefreshOnShowFollow =
        InvalidationArray(20, clientCache)

    /**
     * Entries here are conditional and are invalidated only when their conditional key equals the
     * favorited channel id.
     */
    private val tileGroupsToRefreshOnChannelFavorite =
        InvalidationArray(250, clientCache)
    /**
     * PlaybackStarted and PlaybackStartedFromPage both clear this whole array.
     */
    private val tileGroupsToRefreshOnAnyPlayback =
        InvalidationArray(250, clientCache)
    private val tileGroupsToRefreshOnSearch =
        InvalidationArray(250, clientCache)
    private val tileGroupsToRefreshOnShowFollow =
        InvalidationArray(250, clientCache)

    // add items to corresponding lists for invalidation

    suspend fun registerPageRefreshOnChannelFavorite(key: String) {
        pagesToRefreshOnChannelFavorite.append(key)
    }

    suspend fun registerPageRefreshOnPlayback(key: String, conditionalKey: String) {
        pagesToRefreshOnPlayback.append(key, conditionalKey)
    }

    suspend fun registerPageRefreshOnSearch(key: String) {
        pagesToRefreshOnSearch.append(key)
    }

    suspend fun registerPageRefreshOnShowFollow(key: String, conditionalKey: String) {
        pagesToRefreshOnShowFollow.append(key, conditionalKey)
    }

    suspend fun registerTileGroupRefreshOnChannelFavorite(key: String, conditionalKey: String) {
        tileGroupsToRefreshOnChannelFavorite.append(key, conditionalKey)
    }

    suspend fun registerTileGroupRefreshOnAnyPlayback(key: String) {
        tileGroupsToRefreshOnAnyPlayback.append(key)
    }

    suspend fun registerTileGroupRefreshOnSearch(key: String) {
        tileGroupsToRefreshOnSearch.append(key)
    }

    suspend fun registerTileGroupRefreshOnShowFollow(key: String) {
        tileGroupsToRefreshOnShowFollow.append(key)
    }

    // invalidation processing

    suspend fun processInvalidationEvent(event: CacheInvalidationEvent) {
        println("!! Processing Invalidation Event: $event")

        // Each event clears only the arrays registered for it. Pages are refreshed and tile groups
        // are removed.
        when (event) {
            is CacheInvalidationEvent.ChannelFavoriteChanged -> {
                // need to refresh these pages
                pagesToRefreshOnChannelFavorite.invalidateAll(stageInvalidation = true)
                // remove these tile groups from the cache
                tileGroupsToRefreshOnChannelFavorite.invalidateIf(event.channelId)
            }

            is CacheInvalidationEvent.PlaybackStarted -> {
                // remove these tile groups from the cache
                tileGroupsToRefreshOnAnyPlayback.invalidateAll()
            }

            // Search carries no data, so both of its arrays are invalidated unconditionally.
            CacheInvalidationEvent.Search -> {
                // need to refresh these pages
                pagesToRefreshOnSearch.invalidateAll()
                // remove these tile groups from the cache
                tileGroupsToRefreshOnSearch.invalidateAll()
            }

            is CacheInvalidationEvent.ShowFollowChanged -> {
                // Pages are matched on the show id, but every show-follow tile group is dropped
                // whatever the show.
                val showId = event.showId
                // need to refresh these pages if they match the show
                pagesToRefreshOnShowFollow.invalidateIf(showId)
                // remove these tile groups from the cache
                tileGroupsToRefreshOnShowFollow.invalidateAll()
            }

            is CacheInvalidationEvent.PlaybackStartedFromPage -> {
                // Only pages registered with this exact entry-point key are refreshed.
                val originatingPageEntryPointCacheKey =
                    event.originatingPageEntryPointCacheKey

                // need to refresh the originating page
                pagesToRefreshOnPlayback.invalidateIf(originatingPageEntryPointCacheKey)

                // remove these tile groups from the cache
                tileGroupsToRefreshOnAnyPlayback.invalidateAll()
            }

            is CacheInvalidationEvent.RemoveFromKeepWatching -> {
                // no invalidation at this level
                println("RemoveFromKeepWatching - not invalidated at cache level")
            }

            is CacheInvalidationEvent.RemoveTileOnDisplayTimeUpdated -> {
                // no invalidation at this level
                println("RemoveTileOnDisplayTimeUpdated - not invalidated at cache level")
            }

            is CacheInvalidationEvent.UserSubscriptionUpdated -> {
                // entire cache is invalid when user subscription updated
                println("Clearing cache")
                // Only the backing cache is cleared here. The registrations in the invalidation
                // arrays are left as they are.
                clientCache.clear()
            }
        }
    }

    /**
     * The channel-favorite page array is the only one invalidated with async = true, and it is the
     * only one flushed here.
     */
    suspend fun invalidateStagedItems() {
        // unless invalidateAll has been called, we need to be sure to invalidate staged cache items
        pagesToRefreshOnChannelFavorite.invalidateStagedItems()
    }

}
