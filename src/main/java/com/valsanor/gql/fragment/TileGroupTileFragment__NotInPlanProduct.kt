package com.valsanor.gql.fragment

/**
 * type and id are both required.
 */
interface TileGroupTileFragment__NotInPlanProduct : CompleteTile__NotInPlanProduct {
    override val type: String

    override val id: String
}
