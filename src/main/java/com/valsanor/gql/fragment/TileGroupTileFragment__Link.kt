/*
 * Tile link combining PageLinkFragment with the complete-tile link contract.
 */
package com.valsanor.gql.fragment

interface TileGroupTileFragment__Link : PageLinkFragment, CompleteTile__Link {
    override val __typename: String
}
