/*
 * Show poster image type merging three interfaces; size, type, url and __typename are all non-null
 * strings.
 */
package com.valsanor.gql.fragment

public interface SparseTileGroupFragment__PosterImage : PresentationImage, CompleteTile__PosterImage,
    TileGroupTileFragment__PosterImage {
  override val size: String

  override val type: String

  override val url: String

  override val __typename: String
}
