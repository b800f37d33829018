/*
 * Joins three image interfaces so one show image object satisfies them all; every field,
 * __typename included, is non-null.
 */
package com.valsanor.gql.fragment

public interface SparseTileGroupFragment__HorizontalIconicImage : PresentationImage,
    CompleteTile__HorizontalIconicImage, TileGroupTileFragment__HorizontalIconicImage {
  override val size: String

  override val type: String

  override val url: String

  override val __typename: String
}
