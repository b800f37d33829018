/*
 * A rating with a required value and classification that fits both parent tile rating types.
 */
package com.valsanor.gql.fragment

interface TileGroupFragment__Rating : CompleteTile__Rating, TileGroupTileFragment__Rating {
    override val value: String

    override val classification: String
}
