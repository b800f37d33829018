package com.valsanor.gql.fragment

/**
 * node is non-null, so every edge carries exactly one tile.
 */
interface TileGroupTileFragment__Edge {
    val node: TileGroupTileFragment__Node
}
