package com.valsanor.gql.fragment

/**
 * Either the node or the edge that holds it may be null.
 */
public interface TileGroupFragment__Edge : TileGroupTileFragment__Edge {
  public
      /**
   * Equivalent to a single item in a list
   */
  override val node: TileGroupFragment__Node?
}
