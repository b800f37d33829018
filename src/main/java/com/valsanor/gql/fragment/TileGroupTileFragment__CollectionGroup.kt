package com.valsanor.gql.fragment

/**
 * description may be null even though title is required.
 */
interface TileGroupTileFragment__CollectionGroup : CompleteTile__CollectionGroup {
    override val title: String

    override val description: String?

    val backdropImage: TileGroupTileFragment__BackdropImage?

    val tileImage: TileGroupTileFragment__TileImage?
}
