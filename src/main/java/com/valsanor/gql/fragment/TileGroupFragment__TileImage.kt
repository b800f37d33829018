/*
 * Tile image that serves PresentationImage and both tile image contracts, with all four fields
 * required.
 */
package com.valsanor.gql.fragment

interface TileGroupFragment__TileImage : PresentationImage, CompleteTile__TileImage,
        TileGroupTileFragment__TileImage {
    override val __typename: String

    override val type: String

    override val size: String

    override val url: String
}
