/*
 * Tile rating whose value and classification strings are both required.
 */
package com.valsanor.gql.fragment

interface TileGroupTileFragment__Rating : CompleteTile__Rating {
    override val value: String

    override val classification: String
}
