package com.valsanor.gql.fragment

/**
 * Both images are non-null here, unlike in TileGroupFragment__CollectionGroup, so callers need no
 * null check.
 */
public interface SparseTileGroupFragment__CollectionGroup : CompleteTile__CollectionGroup,
    TileGroupTileFragment__CollectionGroup {
  public
      /**
   * Primary text
   */
  override val title: String

  public
      /**
   * Secondary text
   */
  override val description: String

  public override val tileImage: SparseTileGroupFragment__TileImage

  public override val backdropImage: SparseTileGroupFragment__BackdropImage
}
