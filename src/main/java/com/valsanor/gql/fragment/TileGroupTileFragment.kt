package com.valsanor.gql.fragment

/**
 * Only edges may be null; status, pageInfo and summary are always present.
 */
interface TileGroupTileFragment {
    val status: String

    val summary: TileGroupTileFragment__Summary

    // Declared with `out` so sub-fragments can narrow the edge type
    val edges: Array<out TileGroupTileFragment__Edge?>?

    val pageInfo: TileGroupTileFragment__PageInfo
}
