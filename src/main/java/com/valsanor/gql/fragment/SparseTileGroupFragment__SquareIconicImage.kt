/*
 * Show square image type; the show may omit it, but any instance has all four fields non-null.
 */
package com.valsanor.gql.fragment

public interface SparseTileGroupFragment__SquareIconicImage : PresentationImage,
    CompleteTile__SquareIconicImage, TileGroupTileFragment__SquareIconicImage {
  override val size: String

  override val type: String

  override val url: String

  override val __typename: String
}
