/*
 * Image type joining three interfaces, PresentationImage among them, so unlike
 * SparseTileGroupFragment__Image it also requires __typename.
 */
package com.valsanor.gql.fragment

public interface SparseTileGroupFragment__Image1 : PresentationImage, CompleteTile__Image1,
    TileGroupTileFragment__Image1 {
  override val size: String

  override val type: String

  override val url: String

  override val __typename: String
}
