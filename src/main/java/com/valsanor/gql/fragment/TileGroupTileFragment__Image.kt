package com.valsanor.gql.fragment

/**
 * Like the PresentationImage types, url here is non-null.
 */
interface TileGroupTileFragment__Image : CompleteTile__Image {
    override val url: String

    override val type: String

    override val size: String
}
