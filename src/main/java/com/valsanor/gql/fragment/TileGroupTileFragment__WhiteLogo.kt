package com.valsanor.gql.fragment

/**
 * smallWhite may be null, as in TileGroupInfoFragment__WhiteLogo.
 */
interface TileGroupTileFragment__WhiteLogo : CompleteTile__WhiteLogo {
    override val smallWhite: String?
}
