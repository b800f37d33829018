package com.valsanor.gql.fragment

/**
 * The tile's collection. link is required, unlike the group's nullable link; image may be null.
 */
public interface SparseTileGroupFragment__Collection : CompleteTile__Collection,
    TileGroupTileFragment__Collection {
  public override val name: String

  public override val image: SparseTileGroupFragment__Image1?

  public override val link: SparseTileGroupFragment__Link1
}
