/*
 * Caches a page of tiles fetched after endCursor by turning the tile group id into its cache key
 * and passing the key, the cursor and the response to cacheTilesResponse.
 */
package com.valsanor.clientcommon.page.repository

import com.valsanor.clientcommon.cache.toTileGroupCacheKey
import com.valsanor.clientcommon.page.repository.response.TilesRepositoryResponse

internal suspend fun TilePageRepositoryCacheImpl.cacheFetchedTilesAfter(
    tileGroupId: String,
    endCursor: String,
    response: TilesRepositoryResponse
) {
    val cacheKey = tileGroupId.toTileGroupCacheKey()
    cacheTilesResponse(cacheKey, endCursor, response)
}
