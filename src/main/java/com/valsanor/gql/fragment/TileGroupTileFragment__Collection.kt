package com.valsanor.gql.fragment

/**
 * name and link are non-null; the image may be missing.
 */
interface TileGroupTileFragment__Collection : CompleteTile__Collection {
    override val name: String

    override val image: TileGroupTileFragment__Image1?

    override val link: TileGroupTileFragment__Link
}
