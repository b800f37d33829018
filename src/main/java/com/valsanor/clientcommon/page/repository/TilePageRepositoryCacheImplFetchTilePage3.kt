/*
 * Callback that stores each tile page response in the cache implementation, tagged with an entry
 * point and key fixed at construction.
 */
package com.valsanor.clientcommon.page.repository

import com.valsanor.clientcommon.page.repository.response.TilePageRepositoryResponse
import philo.tilesdomain.PageEntryPoint

private class TilePageRepositoryCacheImplFetchTilePage3 constructor(
    private val `impl`: TilePageRepositoryCacheImpl,
    private val entryPoint: PageEntryPoint,
    private val key: String
) {
    suspend operator fun invoke(response: TilePageRepositoryResponse): Unit {
        impl.cacheTilePageResponse(entryPoint, key, response)
    }
}
