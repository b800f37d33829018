/*
 * Backdrop image of a tile's collection group, combining PresentationImage with the complete-tile
 * contract; every field is required.
 */
package com.valsanor.gql.fragment

interface TileGroupTileFragment__BackdropImage : PresentationImage, CompleteTile__BackdropImage {
    override val __typename: String

    override val type: String

    override val size: String

    override val url: String
}
