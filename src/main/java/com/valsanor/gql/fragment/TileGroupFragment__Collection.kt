package com.valsanor.gql.fragment

/**
 * Image is optional; name and link are always present.
 */
public interface TileGroupFragment__Collection : CompleteTile__Collection, TileGroupTileFragment__Collection {
  public
      /**
   * Collection name. E.g. Avengers
   */
  override val name: String

  public override val image: TileGroupFragment__Image1?

  public override val link: TileGroupFragment__Link1
}
