/*
 * Tile image of a collection group, combining PresentationImage with the complete-tile contract.
 */
package com.valsanor.gql.fragment

interface TileGroupTileFragment__TileImage : PresentationImage, CompleteTile__TileImage {
    override val __typename: String

    override val type: String

    override val size: String

    override val url: String
}
