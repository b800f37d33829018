package com.valsanor.gql.fragment

/**
 * name is non-null; the image and link may each be missing.
 */
interface TileGroupTileFragment__Collection : CompleteTile__Collection {
    override val name: String

    val image: TileGroupTileFragment__Image1?

    val link: TileGroupTileFragment__Link?
}
