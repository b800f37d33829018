/*
 * Banner image type merging three interfaces; every field, __typename included, is a non-null
 * string.
 */
package com.valsanor.gql.fragment

public interface TileGroupFragment__BannerImage : PresentationImage, CompleteTile__BannerImage,
    TileGroupTileFragment__BannerImage {
  override val size: String

  override val type: String

  override val url: String

  override val __typename: String
}
