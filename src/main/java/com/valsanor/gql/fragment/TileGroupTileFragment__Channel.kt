package com.valsanor.gql.fragment

/**
 * Both logos are declared here without override and may be null.
 */
interface TileGroupTileFragment__Channel : CompleteTile__Channel {
    override val id: String

    override val channelId: String

    override val displayName: String

    override val isFavorite: Boolean

    val whiteLogo: TileGroupTileFragment__WhiteLogo?

    val darkLogo: TileGroupTileFragment__DarkLogo?
}
