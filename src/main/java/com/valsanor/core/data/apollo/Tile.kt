package com.valsanor.core.data.apollo

/**
 * A tile of a tile page row. Its item id is stable for the tile's content, so lists can keep an
 * item's view, focus and scroll state across updates.
 */
interface Tile {
    val itemId: Long
}
