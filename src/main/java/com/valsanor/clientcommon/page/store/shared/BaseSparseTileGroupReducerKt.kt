/*
 * Builds the next TilePage for three fetch messages and hands it to the caller's updateState
 * lambda, which sets the surrounding status and error fields. The complete-page path takes the
 * response as it is. The sparse-page path carries over tiles and pagination already held for the
 * same channel and group type. The node path fills only groups that still have no tiles. Each
 * function returns the state unchanged when there is nothing to apply, such as a non-TilePage
 * response or a null tilePage.
 */
@file:JvmName("BaseSparseTileGroupReducerKt")

package com.valsanor.clientcommon.page.store.shared

import com.valsanor.clientcommon.page.repository.response.TilePageRepositoryResponse
import com.valsanor.clientcommon.page.store.SparseTileGroupNodesFetchedMessage
import com.valsanor.clientcommon.page.store.TilePage
import com.valsanor.clientcommon.page.store.TilePageMessage
import com.valsanor.clientcommon.page.store.TilePageState

internal fun handleSparseTilePageMessage(
    state: TilePageState,
    msg: TilePageMessage.SparseTilePageFetchedMessage,
    updateState: (TilePage) -> TilePageState
): TilePageState =
    when (val response = msg.tilePageRepositoryResponse) {
        is TilePageRepositoryResponse.TilePage -> {
            // Old groups are matched by channel id and tileGroupType together, and the first match
            // wins. For example, if the store holds channel 7 of one type with 40 tiles and the
            // new page lists channel 7 of that type with no tiles, the result keeps those 40 tiles
            // and their paginationInfo.
            response.toTilePageState().let { updatedTilePage ->
                updatedTilePage.copy(
                    tileGroups = updatedTilePage.tileGroups.mapIndexed { idx, tileGroup ->
                        val newChannelId = tileGroup.channel?.id
                        // A group without a channel id cannot be matched, so it is logged to
                        // standard output and kept as the response gave it.
                        if (newChannelId == null) {
                            println("Sparse Tile Group Channel ID Null")
                            tileGroup.copy()
                        } else {
                            // Keep tiles already loaded for the same channel group
                            state.tilePage?.tileGroups?.firstOrNull { oldGroup ->
                                oldGroup.channel?.id == newChannelId && oldGroup.tileGroupType == tileGroup.tileGroupType
                            }?.let { groupInStore ->
                                tileGroup.copy(
                                    paginationInfo = groupInStore.paginationInfo,
                                    tiles = groupInStore.tiles
                                )
                            } ?: tileGroup.copy()
                        }
                    }.toList().toTypedArray()
                )
            }.let {
                updateState(it)
            }
        }
        else -> state
    }


internal fun handleSparseTileGroupNodesFetchedMessage(
    state: TilePageState,
    msg: SparseTileGroupNodesFetchedMessage,
    updateState: (TilePage) -> TilePageState
): TilePageState = state.tilePage?.let { currentTilePage ->
    state.tilePage?.tileGroups?.let { tileGroups ->
        currentTilePage.copy(
            tileGroups = tileGroups.mapIndexed { index, tileGroup ->
                if (tileGroup.tiles.isEmpty()) {
                    (msg.fetchedTileGroupNodes.firstOrNull { node ->
                        node.id == tileGroup.id
                    })?.let {
                        // This runs only when a node with this group's id exists. The repeated
                        // lookups use the same predicate, so each returns that same first node. A
                        // null tiles or paginationInfo on the node falls back to the group's
                        // current value.
                        val fetchedTiles = msg.fetchedTileGroupNodes.firstOrNull { node ->
                            node.id == tileGroup.id
                        }?.tiles ?: tileGroup.tiles
                        val fetchedPaginationInfo =
                            msg.fetchedTileGroupNodes.firstOrNull { node ->
                                node.id == tileGroup.id
                            }?.paginationInfo ?: tileGroup.paginationInfo
                        tileGroup.copy(
                            tiles = fetchedTiles,
                            paginationInfo = fetchedPaginationInfo
                        )
                    } ?: tileGroup
                } else {
                    // Groups that already hold tiles are never overwritten, even if the message
                    // carries a node for them.
                    tileGroup
                }
            }.toTypedArray()
        )
    }?.let {
        updateState(it)
    } ?: state
} ?: state

/**
 * Unlike the sparse path, nothing from the existing page is kept, and the response replaces
 * tilePage outright.
 */
internal fun handleCompleteTilePageMessage(
    state: TilePageState,
    msg: TilePageMessage.CompleteTilePageFetchedMessage,
    updateState: (TilePage) -> TilePageState
): TilePageState = when (val response = msg.tilePageRepositoryResponse) {
    is TilePageRepositoryResponse.TilePage -> {
        response.toTilePageState().let {
            updateState(it)
        }
    }

    else -> state
}
