/*
 * Paged tile list; the edges array and each entry in it may be null, while pageInfo and summary
 * are always present.
 */
package com.valsanor.gql.fragment

public interface SparseTileGroupFragment__Tiles : TileGroupTileFragment {
  override val status: String

  public override val edges: Array<out SparseTileGroupFragment__Edge?>?

  public override val pageInfo: SparseTileGroupFragment__PageInfo

  public override val summary: SparseTileGroupFragment__Summary

  public val __typename: String
}
