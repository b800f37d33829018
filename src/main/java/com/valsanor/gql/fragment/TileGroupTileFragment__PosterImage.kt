/*
 * Poster image of TileGroupTileFragment__Show, combining PresentationImage with the complete-tile
 * contract.
 */
package com.valsanor.gql.fragment

interface TileGroupTileFragment__PosterImage : PresentationImage, CompleteTile__PosterImage {
    override val __typename: String

    override val type: String

    override val size: String

    override val url: String
}
