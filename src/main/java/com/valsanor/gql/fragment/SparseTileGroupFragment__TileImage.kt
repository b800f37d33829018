/*
 * Tile image of a collection group, which may be null there; any instance has non-null fields.
 */
package com.valsanor.gql.fragment

public interface SparseTileGroupFragment__TileImage : PresentationImage, CompleteTile__TileImage,
    TileGroupTileFragment__TileImage {
  override val size: String

  override val type: String

  override val url: String

  override val __typename: String
}
