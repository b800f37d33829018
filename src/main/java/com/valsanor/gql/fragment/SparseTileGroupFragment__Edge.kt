package com.valsanor.gql.fragment

/**
 * Node is non-null; a missing item appears as a null edge instead.
 */
public interface SparseTileGroupFragment__Edge : TileGroupTileFragment__Edge {
  public
      /**
   * Equivalent to a single item in a list
   */
  override val node: SparseTileGroupFragment__Node
}
