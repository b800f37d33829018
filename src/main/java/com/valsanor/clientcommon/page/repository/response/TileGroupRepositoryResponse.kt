/*
 * Result of loading one tile group's tiles: Success carrying a TileGroupNodeTiles, or Error
 * wrapping the Apollo failure.
 */
package com.valsanor.clientcommon.page.repository.response

import com.valsanor.clientcommon.shared.util.ApolloResult

sealed class TileGroupRepositoryResponse {
    data class Success(val tileGroup: TileGroupNodeTiles) : TileGroupRepositoryResponse()
    data class Error(val apolloError: ApolloResult.Error<*>) : TileGroupRepositoryResponse()
}
