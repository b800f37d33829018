/*
 * Tile analytics id, usable as both the CompleteTile and TileGroupTileFragment analytics types.
 */
package com.valsanor.gql.fragment

public interface SparseTileGroupFragment__Analytics : CompleteTile__Analytics,
    TileGroupTileFragment__Analytics {
  public override val analyticsId: String
}
