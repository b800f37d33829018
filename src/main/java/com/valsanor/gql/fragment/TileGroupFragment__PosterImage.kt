/*
 * Image returned by TileGroupFragment__Show.posterImage; one object serves PresentationImage and
 * both tile poster-image interfaces, and all four fields are non-null.
 */
package com.valsanor.gql.fragment

interface TileGroupFragment__PosterImage : PresentationImage, CompleteTile__PosterImage,
        TileGroupTileFragment__PosterImage {
    override val __typename: String

    override val type: String

    override val size: String

    override val url: String
}
