/*
 * Square image of TileGroupTileFragment__Show, with all PresentationImage fields required.
 */
package com.valsanor.gql.fragment

interface TileGroupTileFragment__SquareIconicImage : PresentationImage,
        CompleteTile__SquareIconicImage {
    override val __typename: String

    override val type: String

    override val size: String

    override val url: String
}
