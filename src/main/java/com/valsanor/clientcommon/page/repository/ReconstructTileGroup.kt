/*
 * Rebuilds one trimmed tile group for a page. The full group is read from appCache for the given
 * display time, and only on a cache miss is it fetched again, using the page query's initial tile
 * count and its description and channel flags.
 */
package com.valsanor.clientcommon.page.repository

import com.valsanor.clientcommon.cache.toTileGroupCacheKey
import com.valsanor.clientcommon.page.repository.model.TileGroup
import com.valsanor.clientcommon.page.repository.response.TileGroupRepositoryResponse
import com.valsanor.gql.PageQuery

// Uses the cached tile group if present, otherwise fetches it and keeps only its tiles and pagination info.
internal suspend fun TilePageRepositoryCacheImpl.reconstructTileGroup(
    cachedTrimmedTileGroup: TileGroup,
    displayTime: Long?,
    queryParams: PageQuery
): TileGroup? {
    // Derived the same way as the keys that cacheFetchedTilesAfter and cacheFetchedTilesBefore
    // write under.
    val cacheKey = cachedTrimmedTileGroup.id.toTileGroupCacheKey()
    // A fetch error yields null so the page rebuild can drop that group. On success, every other
    // field of the trimmed group is carried over unchanged.
    return appCache.getTileGroup(cacheKey, displayTime) ?:
        when (
            val tileGroupResponse = fetchTileGroup(
                cachedTrimmedTileGroup.id,
                queryParams.initialTiles,
                queryParams.includeTileDescription,
                queryParams.includeTileChannel,
                displayTime
            )
        ) {
            is TileGroupRepositoryResponse.Error -> null
            is TileGroupRepositoryResponse.Success ->
                cachedTrimmedTileGroup.copy(
                    paginationInfo = tileGroupResponse.tileGroup.paginationInfo,
                    tiles = tileGroupResponse.tileGroup.tiles
                )
        }
}
