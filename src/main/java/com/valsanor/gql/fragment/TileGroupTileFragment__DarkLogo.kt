package com.valsanor.gql.fragment

/**
 * smallDark may be null even where a dark logo is present.
 */
interface TileGroupTileFragment__DarkLogo : CompleteTile__DarkLogo {
    override val smallDark: String?
}
