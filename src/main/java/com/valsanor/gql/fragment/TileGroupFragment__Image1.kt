/*
 * Optional collection image; as a PresentationImage it also requires a non-null __typename.
 */
package com.valsanor.gql.fragment

public interface TileGroupFragment__Image1 : PresentationImage, CompleteTile__Image1, TileGroupTileFragment__Image1 {
  override val size: String

  override val type: String

  override val url: String

  override val __typename: String
}
