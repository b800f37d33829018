/*
 * Wraps an array of fetched tile group nodes as a tile page store message, overriding equality
 * because a data class compares array properties by reference.
 */
package com.valsanor.clientcommon.page.store

import com.valsanor.clientcommon.page.repository.response.TileGroupNodeTiles

data class SparseTileGroupNodesFetchedMessage(
    val fetchedTileGroupNodes: Array<TileGroupNodeTiles>
) : TilePageStoreMessage {
    // Arrays are compared by content rather than by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SparseTileGroupNodesFetchedMessage

        if (!fetchedTileGroupNodes.contentEquals(other.fetchedTileGroupNodes)) return false

        return true
    }

    /**
     * Hashes by content to stay consistent with equals, so equal messages always hash alike.
     */
    override fun hashCode(): Int {
        return fetchedTileGroupNodes.contentHashCode()
    }
}
