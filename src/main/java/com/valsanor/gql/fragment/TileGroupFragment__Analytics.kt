package com.valsanor.gql.fragment

/**
 * Nullable on TileGroupFragment__Node, so a tile may carry no analyticsId.
 */
public interface TileGroupFragment__Analytics : CompleteTile__Analytics,
    TileGroupTileFragment__Analytics {
  public
      /**
   * The identifer used to track click events
   */
  override val analyticsId: String
}
