/*
 * Analytics block of a tile; its single member analyticsId is non-null.
 */
package com.valsanor.gql.fragment

interface TileGroupTileFragment__Analytics : CompleteTile__Analytics {
    override val analyticsId: String
}
