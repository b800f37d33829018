/*
 * Square image variant that also satisfies CompleteEpisode__SquareIconicImage, so one object
 * serves the episode, tile and tile-group-tile square-image contracts; all four fields are
 * non-null.
 */
package com.valsanor.gql.fragment

interface TileGroupFragment__SquareIconicImage1 : PresentationImage,
        CompleteEpisode__SquareIconicImage, CompleteTile__SquareIconicImage1,
        TileGroupTileFragment__SquareIconicImage1 {
    override val __typename: String

    override val type: String

    override val size: String

    override val url: String
}
