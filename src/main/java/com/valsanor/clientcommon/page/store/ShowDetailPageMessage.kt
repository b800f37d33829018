/*
 * Defines the show detail page store messages, each also a tile page store message: one for a
 * chosen season filter, one for its page response, and four tracking a tile group's pagination as
 * it starts, succeeds or fails.
 */
package com.valsanor.clientcommon.page.store

import com.valsanor.clientcommon.page.repository.response.TilePageRepositoryResponse
import com.valsanor.clientcommon.page.repository.response.TilesRepositoryResponse

sealed interface ShowDetailPageMessage : TilePageStoreMessage {
    data class SeasonFilterAppliedMessage(
        val tilePageRepositoryResponse: TilePageRepositoryResponse
    ) : ShowDetailPageMessage

    data class SeasonFilterSelectedTilePageMessage(
        val filter: String,
        val filterId: String
    ) : ShowDetailPageMessage

    /**
     * The flag tells which way the tiles were fetched, matching the forward and backward start
     * messages below.
     */
    data class TileGroupPaginatedMessage(
        val paginatedForward: Boolean,
        val tileGroupId: String,
        val tilesRepositoryResponse: TilesRepositoryResponse
    ) : ShowDetailPageMessage

    data class TileGroupIsPaginatingForwardMessage(
        val tileGroupId: String
    ) : ShowDetailPageMessage

    data class TileGroupIsPaginatingBackwardMessage(
        val tileGroupId: String
    ) : ShowDetailPageMessage

    data class TileGroupPaginationErrorMessage(
        val tileGroupId: String
    ) : ShowDetailPageMessage
}
