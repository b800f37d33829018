/*
 * Horizontal image type merging three interfaces; any instance holds non-null size, type, url and
 * __typename.
 */
package com.valsanor.gql.fragment

public interface TileGroupFragment__HorizontalIconicImage : PresentationImage, CompleteTile__HorizontalIconicImage, TileGroupTileFragment__HorizontalIconicImage {
  override val size: String

  override val type: String

  override val url: String

  override val __typename: String
}
