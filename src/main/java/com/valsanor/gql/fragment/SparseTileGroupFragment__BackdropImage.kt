/*
 * Backdrop image usable as PresentationImage and as the CompleteTile and TileGroupTileFragment
 * backdrop images; type, size and url are required.
 */
package com.valsanor.gql.fragment

public interface SparseTileGroupFragment__BackdropImage : PresentationImage,
    CompleteTile__BackdropImage, TileGroupTileFragment__BackdropImage {
  public override val __typename: String

  public override val type: String

  public override val size: String

  public override val url: String
}
