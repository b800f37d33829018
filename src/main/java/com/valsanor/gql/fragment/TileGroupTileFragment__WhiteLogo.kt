package com.valsanor.gql.fragment

/**
 * smallWhite is required here, unlike in TileGroupInfoFragment__WhiteLogo.
 */
interface TileGroupTileFragment__WhiteLogo : CompleteTile__WhiteLogo {
    override val smallWhite: String
}
