package com.valsanor.gql.fragment

/**
 * iconURL is required; label and url may be null.
 */
interface TileGroupTileFragment__NavigationAction : CompleteTile__NavigationAction {
    override val label: String?

    override val iconURL: String

    override val url: String?
}
