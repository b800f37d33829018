package com.valsanor.gql.fragment

/**
 * type is required, but id may be null.
 */
interface TileGroupTileFragment__NotInPlanProduct : CompleteTile__NotInPlanProduct {
    override val type: String

    override val id: String?
}
