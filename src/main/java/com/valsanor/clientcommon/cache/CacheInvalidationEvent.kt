/*
 * Events that can make cached data stale. The object variants carry no data, while the class
 * variants carry the page cache key or the show, channel or tile identifiers that scope the
 * change.
 */
package com.valsanor.clientcommon.cache

sealed interface CacheInvalidationEvent {
    data object PlaybackStarted : CacheInvalidationEvent
    data class PlaybackStartedFromPage(val originatingPageEntryPointCacheKey: String) :
        CacheInvalidationEvent

    data object UserSubscriptionUpdated : CacheInvalidationEvent
    data object Search : CacheInvalidationEvent
    /**
     * Identifies a tile by its group id together with a stable integer id.
     */
    data class RemoveTileOnDisplayTimeUpdated(val tileGroupId: String, val tileStableId: Int) :
        CacheInvalidationEvent

    data class ShowFollowChanged(val showId: String) : CacheInvalidationEvent
    data class ChannelFavoriteChanged(val channelId: String) : CacheInvalidationEvent
    data class RemoveFromKeepWatching(val showId: String) : CacheInvalidationEvent
}
