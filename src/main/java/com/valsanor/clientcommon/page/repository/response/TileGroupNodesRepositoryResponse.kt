/*
 * Result of a repository call that loads tiles for tile groups: either Success carrying an array
 * of TileGroupNodeTiles or Error wrapping the Apollo failure. Only Success overrides equality,
 * because its array would otherwise compare by reference.
 */
package com.valsanor.clientcommon.page.repository.response

import com.valsanor.clientcommon.shared.util.ApolloResult

sealed class TileGroupNodesRepositoryResponse {
    data class Success(val tileGroupNodesTiles: Array<TileGroupNodeTiles>) : TileGroupNodesRepositoryResponse() {

        // Compared by array content rather than by reference
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Success

            return tileGroupNodesTiles.contentEquals(other.tileGroupNodesTiles)
        }

        override fun hashCode(): Int {
            return tileGroupNodesTiles.contentHashCode()
        }
    }

    data class Error(val apolloError: ApolloResult.Error<*>) : TileGroupNodesRepositoryResponse()
}
