/*
 * Pairs one tile group's id with a page of its tiles and the paging info for that page. equals and
 * hashCode are overridden so the tiles array counts by content. Both use the same three
 * properties, so values that are equal also hash alike.
 */
package com.valsanor.clientcommon.page.repository.response

import com.valsanor.clientcommon.page.repository.model.PaginationInfo
import com.valsanor.clientcommon.page.repository.model.Tile

data class TileGroupNodeTiles(val id: String,
                              val tiles: Array<Tile>,
                              val paginationInfo: PaginationInfo) {

    // Tiles are compared by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TileGroupNodeTiles

        if (id != other.id) return false
        if (!tiles.contentEquals(other.tiles)) return false
        if (paginationInfo != other.paginationInfo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + tiles.contentHashCode()
        result = 31 * result + paginationInfo.hashCode()
        return result
    }
}
