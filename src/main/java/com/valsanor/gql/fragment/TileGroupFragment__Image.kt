/*
 * Hero image type; it has no __typename, unlike the PresentationImage types.
 */
package com.valsanor.gql.fragment

public interface TileGroupFragment__Image : CompleteTile__Image, TileGroupTileFragment__Image {
  override val size: String

  override val type: String

  override val url: String
}
