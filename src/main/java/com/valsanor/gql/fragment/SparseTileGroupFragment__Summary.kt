package com.valsanor.gql.fragment

/**
 * totalCount is only an estimate, so do not treat it as the exact tile count.
 */
public interface SparseTileGroupFragment__Summary : TileGroupTileFragment__Summary {
  public
      /**
   * Identifier of the next item that should be initially focused on this group.
   */
  override val initialRelativeIndex: Int

  public
      /**
   * Estimated total number of results in the current subset of data
   */
  override val totalCount: Int
}
