/*
 * Tile white logo satisfying two tile logo contracts; its only field is optional.
 */
package com.valsanor.gql.fragment

interface TileGroupFragment__WhiteLogo1 : CompleteTile__WhiteLogo, TileGroupTileFragment__WhiteLogo {
    override val smallWhite: String?
}
