/*
 * Square image of TileGroupFragment__Show, shared with PresentationImage and both tile
 * square-image interfaces; every field is required.
 */
package com.valsanor.gql.fragment

interface TileGroupFragment__SquareIconicImage : PresentationImage, CompleteTile__SquareIconicImage,
        TileGroupTileFragment__SquareIconicImage {
    override val __typename: String

    override val type: String

    override val size: String

    override val url: String
}
