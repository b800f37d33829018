/*
 * Episode horizontal image type joining four interfaces, CompleteEpisode__HorizontalIconicImage
 * among them, so both episode and tile code accept it; all fields are non-null.
 */
package com.valsanor.gql.fragment

public interface SparseTileGroupFragment__HorizontalIconicImage1 : PresentationImage,
    CompleteEpisode__HorizontalIconicImage, CompleteTile__HorizontalIconicImage1,
    TileGroupTileFragment__HorizontalIconicImage1 {
  override val size: String

  override val type: String

  override val url: String

  override val __typename: String
}
