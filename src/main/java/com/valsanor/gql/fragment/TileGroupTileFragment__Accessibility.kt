/*
 * Accessibility block of a tile node, holding one required descriptive text string.
 */
package com.valsanor.gql.fragment

interface TileGroupTileFragment__Accessibility : CompleteTile__Accessibility {
    override val descriptiveText: String
}
