/*
 * Banner image of TileGroupTileFragment__Show, with all four PresentationImage fields required and
 * narrowed to this fragment.
 */
package com.valsanor.gql.fragment

interface TileGroupTileFragment__BannerImage : PresentationImage, CompleteTile__BannerImage {
    override val __typename: String

    override val type: String

    override val size: String

    override val url: String
}
