package com.valsanor.gql.fragment

/**
 * Either the edge or its node may be null for a missing item.
 */
public interface SparseTileGroupFragment__Edge : TileGroupTileFragment__Edge {
  public
      /**
   * Equivalent to a single item in a list
   */
  override val node: SparseTileGroupFragment__Node?
}
