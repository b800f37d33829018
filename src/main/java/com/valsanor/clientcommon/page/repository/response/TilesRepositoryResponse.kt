/*
 * Models the result of fetching a batch of tiles: either Success, holding the tiles and their
 * pagination info, or Error, wrapping the Apollo failure. Success overrides equals and hashCode so
 * that its tile array is compared by content.
 */
package com.valsanor.clientcommon.page.repository.response

import com.valsanor.clientcommon.page.repository.model.PaginationInfo
import com.valsanor.clientcommon.page.repository.model.Tile
import com.valsanor.clientcommon.shared.util.ApolloResult

sealed class TilesRepositoryResponse {
    data class Success(
            val tiles: Array<Tile>,
            val paginationInfo: PaginationInfo
    ) : TilesRepositoryResponse() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Success

            // Compares the tiles element by element using each Tile's equals, so order matters and
            // two arrays with the same tiles are equal.
            if (!tiles.contentEquals(other.tiles)) return false
            if (paginationInfo != other.paginationInfo) return false

            return true
        }

        override fun hashCode(): Int {
            var result = tiles.contentHashCode()
            result = 31 * result + paginationInfo.hashCode()
            return result
        }
    }

    /**
     * Unlike the page-level error, this one carries only the Apollo error and no request context.
     */
    data class Error(val apolloError: ApolloResult.Error<*>) : TilesRepositoryResponse()
}
