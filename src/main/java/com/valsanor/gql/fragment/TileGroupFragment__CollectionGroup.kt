/*
 * Collection group content of a tile: a required title with an optional description, tile image
 * and backdrop image, so callers check those three before use.
 */
package com.valsanor.gql.fragment

public interface TileGroupFragment__CollectionGroup : CompleteTile__CollectionGroup, TileGroupTileFragment__CollectionGroup {
  public
      /**
   * Primary text
   */
  override val title: String

  public
      /**
   * Secondary text
   */
  override val description: String?

  public override val tileImage: TileGroupFragment__TileImage?

  public override val backdropImage: TileGroupFragment__BackdropImage?
}
