/*
 * Episode square image type that also satisfies CompleteEpisode__SquareIconicImage so episode code
 * can use it; all four string fields are non-null.
 */
package com.valsanor.gql.fragment

public interface SparseTileGroupFragment__SquareIconicImage1 : PresentationImage,
    CompleteEpisode__SquareIconicImage, CompleteTile__SquareIconicImage1,
    TileGroupTileFragment__SquareIconicImage1 {
  override val size: String

  override val type: String

  override val url: String

  override val __typename: String
}
