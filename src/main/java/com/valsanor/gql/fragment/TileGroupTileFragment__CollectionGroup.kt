/*
 * Collection group shown by a tile: the title is required, while the description and both images
 * are optional and typed to this fragment.
 */
package com.valsanor.gql.fragment

interface TileGroupTileFragment__CollectionGroup : CompleteTile__CollectionGroup {
    override val title: String

    override val description: String?

    override val backdropImage: TileGroupTileFragment__BackdropImage?

    override val tileImage: TileGroupTileFragment__TileImage?
}
