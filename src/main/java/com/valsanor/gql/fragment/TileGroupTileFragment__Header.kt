package com.valsanor.gql.fragment

/**
 * Here title may be null while iconURL is required.
 */
interface TileGroupTileFragment__Header : CompleteTile__Header {
    override val title: String?

    override val iconURL: String
}
