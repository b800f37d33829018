/*
 * Image of a tile's collection, with __typename and the other PresentationImage fields required.
 */
package com.valsanor.gql.fragment

interface TileGroupTileFragment__Image1 : PresentationImage, CompleteTile__Image1 {
    override val __typename: String

    override val type: String

    override val size: String

    override val url: String
}
