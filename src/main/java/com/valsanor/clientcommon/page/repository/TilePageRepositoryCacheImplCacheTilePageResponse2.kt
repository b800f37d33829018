package com.valsanor.clientcommon.page.repository

import com.valsanor.clientcommon.page.repository.response.TilePageRepositoryResponse
import com.valsanor.gql.type.PageBehaviorType
import philo.tilesdomain.PageEntryPoint
import philo.tilesdomain.ShowDetailEntryPoint

private class TilePageRepositoryCacheImplCacheTilePageResponse2 constructor(
    private val apiResponse: TilePageRepositoryResponse,
    private val key: String,
    private val `impl`: TilePageRepositoryCacheImpl,
    private val entryPoint: PageEntryPoint
) {
    suspend operator fun invoke(): Unit {
        val entity = apiResponse as? TilePageRepositoryResponse.TilePage
        // Responses other than TilePage are not cached at all.
        if (entity == null) return
        // Groups are cached before the trimmed page is stored under key.
        for(group in entity.tileGroups) {
            `impl`.cacheTileGroup(group)
        }
        // Groups are cached separately, so the stored page keeps them without tiles
        val trimmedEntity = entity.copy(
            tileGroups = entity.tileGroups.map {
                it.copy(
                    tiles = arrayOf()
                )
            }.toTypedArray()
        )
        println("CACHE: Caching Page: ${key}")
        `impl`.appCache.putTrimmedTilePage(
            key,
            trimmedEntity
        )
        // Only these three behaviors register a refresh; any other behavior is ignored.
        trimmedEntity.behaviors.forEach { behavior ->
            when (behavior) {
                // Playback refresh is registered with both the page key and a key derived from the
                // entry point.
                PageBehaviorType.REFRESH_ON_PLAYBACK -> `impl`.appCache.registerPageRefreshOnPlayback(
                    key,
                    entryPoint.toCachePlaybackConditionalKey()
                )
                PageBehaviorType.REFRESH_ON_SEARCH -> `impl`.appCache.registerPageRefreshOnSearch(
                    key
                )
                PageBehaviorType.REFRESH_ON_CHANNEL_FAVORITE -> `impl`.appCache.registerPageRefreshOnChannelFavorite(
                    key
                )
                else -> { }
            }
        }
        // Show-detail pages also register a show-follow refresh keyed by showId.
        when (entryPoint) {
            is ShowDetailEntryPoint -> `impl`.appCache.registerPageRefreshOnShowFollow(key, entryPoint.showId)
        }
    }
}
