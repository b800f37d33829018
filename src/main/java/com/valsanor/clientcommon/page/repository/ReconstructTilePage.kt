/*
 * Rebuilds a full tile page from a trimmed cached copy and writes the result into a
 * caller-supplied Ref, which the caller reads after the call returns. Each tile group is rebuilt
 * concurrently with reconstructTileGroup inside a coroutineScope, which waits for all of them.
 */
package com.valsanor.clientcommon.page.repository

import com.valsanor.clientcommon.page.repository.response.TilePageRepositoryResponse
import com.valsanor.gql.PageQuery

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun TilePageRepositoryCacheImpl.reconstructTilePage(
    tilePageResponse: Ref.ObjectRef<TilePageRepositoryResponse.TilePage?>,
    cachedTrimmedTilePage: TilePageRepositoryResponse.TilePage?,
    pageCacheEntryKey: String,
    displayTime: Long?,
    queryParams: PageQuery
) {
    // With no cached page, element is explicitly set to null, overwriting whatever the caller put
    // there.
    if (cachedTrimmedTilePage == null) {
        tilePageResponse.element = null
        return
    }
    println("CACHE: Reconstructing Tile Page: $pageCacheEntryKey")
    val tileGroups = cachedTrimmedTilePage.tileGroups
    val rebuiltTileGroups = coroutineScope {
        tileGroups.map {
            async {
                reconstructTileGroup(
                    it,
                    displayTime,
                    queryParams
                )
            }
        }.map { it.await() }
    }
    // Groups that failed to rebuild are dropped. For example, with three groups and one fetch
    // error the page holds two groups, still in their original order because results are awaited
    // in list order.
    tilePageResponse.element = cachedTrimmedTilePage.copy(
        tileGroups = rebuiltTileGroups.filterNotNull().toTypedArray()
    )
}
