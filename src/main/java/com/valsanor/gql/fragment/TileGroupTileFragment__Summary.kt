/*
 * Summary of a tile page: two required Ints, initialRelativeIndex and totalCount.
 */
package com.valsanor.gql.fragment

interface TileGroupTileFragment__Summary {
    val initialRelativeIndex: Int

    val totalCount: Int
}
