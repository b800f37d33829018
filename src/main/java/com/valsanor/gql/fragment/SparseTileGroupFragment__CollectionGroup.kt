package com.valsanor.gql.fragment

/**
 * Both images may be null, as in TileGroupFragment__CollectionGroup, so callers check before use.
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
  override val description: String?

  public override val tileImage: SparseTileGroupFragment__TileImage?

  public override val backdropImage: SparseTileGroupFragment__BackdropImage?
}
