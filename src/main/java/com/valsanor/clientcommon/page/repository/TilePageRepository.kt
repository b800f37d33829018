/*
 * Declares the contract for loading a tile page, the tiles of several tile groups, and pages of
 * tiles on either side of a cursor inside one group, all as suspend calls returning repository
 * response types. A companion object builds the query objects from the same kinds of inputs and
 * does no I/O itself. Implementations also handle cache invalidation events.
 */
package com.valsanor.clientcommon.page.repository

import com.valsanor.clientcommon.cache.CacheInvalidationEvent
import com.valsanor.clientcommon.page.repository.response.TileGroupNodesRepositoryResponse
import com.valsanor.clientcommon.page.repository.response.TilePageRepositoryResponse
import com.valsanor.clientcommon.page.repository.response.TilesRepositoryResponse
import com.valsanor.clientcommon.page.repository.utils.toPageQuery
import com.valsanor.gql.PageQuery
import com.valsanor.gql.TileGroupNodesQuery
import com.valsanor.gql.TileGroupQuery
import com.valsanor.gql.TilesQuery
import philo.page.PageConfig
import philo.tilesdomain.PageEntryPoint

interface TilePageRepository {

    /**
     * Stateless builders, so callers and implementations get the same query for the same
     * arguments.
     */
    companion object {
        /**
         * Puts endCursor first and initialNumTiles third in the TilesQuery arguments, leaving the
         * second and fourth null and the last true.
         */
        fun getTilesQueryAfter(endCursor: String, initialNumTiles: Int): TilesQuery {
            return TilesQuery(
                endCursor,
                null,
                initialNumTiles,
                null,
                null,
                true
            )
        }

        /**
         * Mirrors getTilesQueryAfter: startCursor moves to the second argument and initialNumTiles
         * to the fourth, while the first and third are null.
         */
        fun getTilesQueryBefore(startCursor: String, initialNumTiles: Int): TilesQuery {
            return TilesQuery(
                null,
                startCursor,
                null,
                initialNumTiles,
                null,
                true
            )
        }

        fun getTilePageQuery(
            entryPoint: PageEntryPoint,
            config: PageConfig,
            initialNumGroups: Int,
            endCursor: String?,
            numSparseGroups: Int?
        ): PageQuery {
            // Always passes null as the third argument, between initialNumGroups and endCursor,
            // while endCursor and numSparseGroups may also be null.
            return entryPoint.toPageQuery(
                config,
                initialNumGroups,
                null,
                endCursor,
                numSparseGroups,
            )
        }

        /**
         * Named arguments let the caller choose whether tile descriptions and channels are
         * requested.
         */
        fun getTileGroupQuery(
            tileGroupId: String,
            initialNumTiles: Int,
            includeTileDescription: Boolean,
            includeTileChannel: Boolean
        ): TileGroupQuery {
            return TileGroupQuery(
                tileGroupId = tileGroupId,
                initialTiles = initialNumTiles,
                includeTileDescription = includeTileDescription,
                includeTileChannel = includeTileChannel
            )
        }

        fun getTileGroupNodesQuery(ids: Array<String>, initialNumTiles: Int): TileGroupNodesQuery {
            // Unlike getTileGroupQuery, always requests tile descriptions and offers no channel
            // flag.
            return TileGroupNodesQuery(
                ids = ids,
                initialTiles = initialNumTiles,
                includeTileDescription = true
            )
        }
    }

    suspend fun fetchTilePage(
        entryPoint: PageEntryPoint,
        initialNumGroups: Int,
        config: PageConfig,
        displayTime: Long?,
        endCursor: String? = null
    ): TilePageRepositoryResponse

    /**
     * When a caller leaves out numSparseGroups and ignoreCache, they default to null and false, so
     * such a call takes the same arguments as fetchTilePage.
     */
    suspend fun fetchTilePageWithSparseGroups(
        entryPoint: PageEntryPoint,
        initialNumGroups: Int,
        config: PageConfig,
        displayTime: Long?,
        endCursor: String? = null,
        numSparseGroups: Int? = null,
        ignoreCache: Boolean = false
    ): TilePageRepositoryResponse

    suspend fun fetchTilesForTileGroups(
        ids: Array<String>,
        initialNumTiles: Int,
        displayTime: Long?
    ): TileGroupNodesRepositoryResponse

    /**
     * Takes the same cursor and tile count that getTilesQueryBefore uses, plus the group id.
     */
    suspend fun fetchTilesBefore(
        tileGroupId: String,
        startCursor: String,
        initialNumTiles: Int
    ): TilesRepositoryResponse

    /**
     * Takes the same cursor and tile count that getTilesQueryAfter uses, plus the group id.
     */
    suspend fun fetchTilesAfter(
        tileGroupId: String,
        endCursor: String,
        initialNumTiles: Int
    ): TilesRepositoryResponse

    /**
     * Process cache invalidation event
     * @param event The cache invalidation event
     */
    fun processInvalidationEvent(event: CacheInvalidationEvent)
}
