package com.valsanor.gql.fragment

/**
 * Here title is required while iconURL may be null.
 */
interface TileGroupTileFragment__Header : CompleteTile__Header {
    override val title: String

    override val iconURL: String?
}
