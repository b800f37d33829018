/*
 * Backdrop image of a collection group; the group may omit it, but any instance has non-null
 * fields.
 */
package com.valsanor.gql.fragment

public interface TileGroupFragment__BackdropImage : PresentationImage, CompleteTile__BackdropImage,
    TileGroupTileFragment__BackdropImage {
  override val size: String

  override val type: String

  override val url: String

  override val __typename: String
}
