package com.valsanor.gql.fragment

/**
 * node may be null, so an edge carries at most one tile.
 */
interface TileGroupTileFragment__Edge {
    val node: TileGroupTileFragment__Node?
}
