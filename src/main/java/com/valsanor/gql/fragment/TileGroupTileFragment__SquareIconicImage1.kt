/*
 * Square image of TileGroupTileFragment__Episode that also satisfies the episode-level
 * square-image contract.
 */
package com.valsanor.gql.fragment

interface TileGroupTileFragment__SquareIconicImage1 : PresentationImage,
        CompleteEpisode__SquareIconicImage, CompleteTile__SquareIconicImage1 {
    override val __typename: String

    override val type: String

    override val size: String

    override val url: String
}
