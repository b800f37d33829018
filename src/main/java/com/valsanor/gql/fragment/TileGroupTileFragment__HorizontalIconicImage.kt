/*
 * Horizontal image of TileGroupTileFragment__Show, serving PresentationImage and the complete-tile
 * contract with required fields.
 */
package com.valsanor.gql.fragment

interface TileGroupTileFragment__HorizontalIconicImage : PresentationImage,
        CompleteTile__HorizontalIconicImage {
    override val __typename: String

    override val type: String

    override val size: String

    override val url: String
}
