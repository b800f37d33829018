package com.valsanor.gql.fragment

/**
 * Node is non-null, but the edge that holds it may itself be null.
 */
public interface TileGroupFragment__Edge : TileGroupTileFragment__Edge {
  public
      /**
   * Equivalent to a single item in a list
   */
  override val node: TileGroupFragment__Node
}
