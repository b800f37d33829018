package com.valsanor.gql.fragment

/**
 * Flags are non-null Booleans; image and navigationAction may be null.
 */
interface TileGroupTileFragment__Hero : CompleteTile__Hero {
    override val type: String

    override val assetType: String

    override val shouldHavePlayButton: Boolean

    override val shouldHaveFavoriteChannelButton: Boolean

    override val shouldHaveSaveShowButton: Boolean

    /**
     * Declared without override and typed to this fragment's image interface.
     */
    val image: TileGroupTileFragment__Image?

    val navigationAction: TileGroupTileFragment__NavigationAction?
}
