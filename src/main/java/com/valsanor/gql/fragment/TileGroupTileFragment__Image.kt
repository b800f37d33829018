package com.valsanor.gql.fragment

/**
 * Unlike the PresentationImage types, url here may be null.
 */
interface TileGroupTileFragment__Image : CompleteTile__Image {
    override val url: String?

    override val type: String

    override val size: String
}
