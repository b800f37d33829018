/*
 * Caches each pagination response under a key fixed at construction, through the shared cache
 * implementation.
 */
package com.valsanor.clientcommon.page.repository

import com.valsanor.clientcommon.page.repository.response.TilePageRepositoryResponse

private class TilePageRepositoryCacheImplFetchTilePage21 constructor(
    private val `impl`: TilePageRepositoryCacheImpl,
    private val key: String
) {
    suspend operator fun invoke(response: TilePageRepositoryResponse): Unit {
        impl.cacheTilePagePaginationResponse(key, response)
    }
}
