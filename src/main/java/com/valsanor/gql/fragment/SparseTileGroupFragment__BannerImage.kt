/*
 * Banner image usable as PresentationImage and as the CompleteTile and TileGroupTileFragment
 * banner images; type, size and url are required.
 */
package com.valsanor.gql.fragment

public interface SparseTileGroupFragment__BannerImage : PresentationImage,
    CompleteTile__BannerImage, TileGroupTileFragment__BannerImage {
  public override val __typename: String

  public override val type: String

  public override val size: String

  public override val url: String
}
