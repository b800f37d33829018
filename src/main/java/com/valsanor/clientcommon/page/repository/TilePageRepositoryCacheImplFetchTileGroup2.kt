/*
 * Callback that passes each tile group response to TilePageRepositoryCacheImpl for caching.
 */
package com.valsanor.clientcommon.page.repository

import com.valsanor.clientcommon.page.repository.response.TileGroupRepositoryResponse

private class TilePageRepositoryCacheImplFetchTileGroup2 constructor(
    private val `impl`: TilePageRepositoryCacheImpl
) {
    suspend operator fun invoke(response: TileGroupRepositoryResponse): Unit {
        // Returns only after the cache call completes.
        impl.cacheTileGroupResponse(response)
    }
}
