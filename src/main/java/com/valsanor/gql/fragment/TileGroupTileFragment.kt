package com.valsanor.gql.fragment

/**
 * Each of the four members may be null, so none can be assumed present.
 */
interface TileGroupTileFragment {
    val status: String?

    val summary: TileGroupTileFragment__Summary?

    // Declared with `out` so sub-fragments can narrow the edge type
    val edges: Array<out TileGroupTileFragment__Edge>?

    val pageInfo: TileGroupTileFragment__PageInfo?
}
