/*
 * Hero presentation of a tile: two required type strings and three button flags, plus an optional
 * image and navigation action.
 */
package com.valsanor.gql.fragment

interface TileGroupTileFragment__Hero : CompleteTile__Hero {
    override val type: String

    override val assetType: String

    /**
     * Each of the three button flags is a non-null Boolean, so a missing value cannot reach
     * callers through this type.
     */
    override val shouldHavePlayButton: Boolean

    override val shouldHaveFavoriteChannelButton: Boolean

    override val shouldHaveSaveShowButton: Boolean

    /**
     * Typed to this fragment's image interface.
     */
    override val image: TileGroupTileFragment__Image?

    override val navigationAction: TileGroupTileFragment__NavigationAction?
}
