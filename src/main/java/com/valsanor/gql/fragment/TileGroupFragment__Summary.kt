/*
 * Paging summary holding two required Ints, reusable wherever TileGroupTileFragment__Summary is
 * expected.
 */
package com.valsanor.gql.fragment

interface TileGroupFragment__Summary : TileGroupTileFragment__Summary {
    override val initialRelativeIndex: Int

    override val totalCount: Int
}
