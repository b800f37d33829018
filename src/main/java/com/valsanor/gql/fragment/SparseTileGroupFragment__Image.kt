/*
 * Hero image type; unlike the sibling image types, it carries no __typename.
 */
package com.valsanor.gql.fragment

public interface SparseTileGroupFragment__Image : CompleteTile__Image,
    TileGroupTileFragment__Image {
  override val size: String

  override val type: String

  override val url: String
}
