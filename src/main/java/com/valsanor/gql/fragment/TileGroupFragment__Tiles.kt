/*
 * A page of tiles in a group. It narrows summary, edges and pageInfo to TileGroupFragment types
 * and adds a required __typename.
 */
package com.valsanor.gql.fragment

interface TileGroupFragment__Tiles : TileGroupTileFragment {
    val __typename: String

    override val status: String

    override val summary: TileGroupFragment__Summary

    /**
     * Both the array and each edge in it may be null.
     */
    override val edges: Array<out TileGroupFragment__Edge?>?

    override val pageInfo: TileGroupFragment__PageInfo
}
