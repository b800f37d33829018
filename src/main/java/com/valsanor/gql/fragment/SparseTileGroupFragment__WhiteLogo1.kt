package com.valsanor.gql.fragment

/**
 * Tile-level white logo, shared by the CompleteTile and TileGroupTileFragment shapes.
 */
public interface SparseTileGroupFragment__WhiteLogo1 : CompleteTile__WhiteLogo,
    TileGroupTileFragment__WhiteLogo {
  public
      /**
   * Small logo image in white mode
   */
  override val smallWhite: String?
}
