package com.valsanor.philo.data.apollo

import com.valsanor.core.data.apollo.Tile

/** Finds the row of a page that holds a given tile: the tile's group and the tile's item id. */
data class TilePageKey(val tileGroupId: String, val tileItemId: Long) {
    companion object {
        fun create(tileGroup: TileGroup, tile: Tile): TilePageKey = TilePageKey(tileGroup.id, tile.itemId)
    }
}
