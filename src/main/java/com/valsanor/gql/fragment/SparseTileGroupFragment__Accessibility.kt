/*
 * Tile accessibility text, usable as both the CompleteTile and TileGroupTileFragment accessibility
 * types.
 */
package com.valsanor.gql.fragment

public interface SparseTileGroupFragment__Accessibility : CompleteTile__Accessibility,
    TileGroupTileFragment__Accessibility {
  public override val descriptiveText: String
}
