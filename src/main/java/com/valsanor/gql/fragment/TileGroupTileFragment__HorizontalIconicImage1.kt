/*
 * Horizontal image variant that also satisfies CompleteEpisode__HorizontalIconicImage, typed for
 * TileGroupTileFragment__Episode.horizontalIconicImage; every field is required.
 */
package com.valsanor.gql.fragment

interface TileGroupTileFragment__HorizontalIconicImage1 : PresentationImage,
        CompleteEpisode__HorizontalIconicImage, CompleteTile__HorizontalIconicImage1 {
    override val __typename: String

    override val type: String

    override val size: String

    override val url: String
}
