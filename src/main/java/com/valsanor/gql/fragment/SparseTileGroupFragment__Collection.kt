package com.valsanor.gql.fragment

/**
 * The tile's collection. image and link are both required, unlike the group's nullable link.
 */
public interface SparseTileGroupFragment__Collection : CompleteTile__Collection,
    TileGroupTileFragment__Collection {
  public override val name: String

  public val image: SparseTileGroupFragment__Image1

  public val link: SparseTileGroupFragment__Link1
}
