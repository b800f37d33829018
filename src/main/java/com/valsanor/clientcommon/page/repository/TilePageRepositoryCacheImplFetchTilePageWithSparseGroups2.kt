/*
 * Caches responses from the sparse-group page fetch through the same cacheTilePageResponse call
 * that the plain page fetch uses.
 */
package com.valsanor.clientcommon.page.repository

import com.valsanor.clientcommon.page.repository.response.TilePageRepositoryResponse
import philo.tilesdomain.PageEntryPoint

private class TilePageRepositoryCacheImplFetchTilePageWithSparseGroups2 constructor(
    private val `impl`: TilePageRepositoryCacheImpl,
    private val entryPoint: PageEntryPoint,
    private val key: String
) {
    /**
     * The entry point and key stay fixed for each instance.
     */
    suspend operator fun invoke(response: TilePageRepositoryResponse): Unit {
        impl.cacheTilePageResponse(entryPoint, key, response)
    }
}
