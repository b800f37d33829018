/*
 * Caches a page of tiles fetched before startCursor, using the same cache key as the "after"
 * variant; only the cursor passed to cacheTilesResponse differs.
 */
package com.valsanor.clientcommon.page.repository

import com.valsanor.clientcommon.cache.toTileGroupCacheKey
import com.valsanor.clientcommon.page.repository.response.TilesRepositoryResponse

internal suspend fun TilePageRepositoryCacheImpl.cacheFetchedTilesBefore(
    tileGroupId: String,
    startCursor: String,
    response: TilesRepositoryResponse
) {
    val cacheKey = tileGroupId.toTileGroupCacheKey()
    cacheTilesResponse(cacheKey, startCursor, response)
}
