/*
 * Channel on a tile node. It carries both a required id and a required channelId, and it narrows
 * its logo properties to this fragment's own logo interfaces.
 */
package com.valsanor.gql.fragment

/**
 * Both logos may be null.
 */
interface TileGroupTileFragment__Channel : CompleteTile__Channel {
    /**
     * The id and channelId are separate required strings; nothing here ties one to the other.
     */
    override val id: String

    override val channelId: String

    override val displayName: String?

    override val isFavorite: Boolean

    override val whiteLogo: TileGroupTileFragment__WhiteLogo?

    override val darkLogo: TileGroupTileFragment__DarkLogo?
}
