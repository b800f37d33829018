package com.valsanor.gql.fragment

/**
 * Tile-level dark logo, shared by the CompleteTile and TileGroupTileFragment shapes.
 */
public interface SparseTileGroupFragment__DarkLogo1 : CompleteTile__DarkLogo,
    TileGroupTileFragment__DarkLogo {
  public
      /**
   * Small logo image in dark mode
   */
  override val smallDark: String?
}
