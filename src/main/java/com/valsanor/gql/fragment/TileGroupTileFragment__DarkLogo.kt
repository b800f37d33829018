package com.valsanor.gql.fragment

/**
 * smallDark is required whenever a dark logo is present.
 */
interface TileGroupTileFragment__DarkLogo : CompleteTile__DarkLogo {
    override val smallDark: String
}
