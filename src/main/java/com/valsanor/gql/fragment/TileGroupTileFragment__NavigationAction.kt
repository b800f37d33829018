package com.valsanor.gql.fragment

/**
 * label and url are required; iconURL may be null.
 */
interface TileGroupTileFragment__NavigationAction : CompleteTile__NavigationAction {
    override val label: String

    override val iconURL: String?

    override val url: String
}
