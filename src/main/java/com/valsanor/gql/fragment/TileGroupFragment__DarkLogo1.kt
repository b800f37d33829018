package com.valsanor.gql.fragment

/**
 * Tile channel's dark logo, shared by the CompleteTile and TileGroupTileFragment shapes.
 */
public interface TileGroupFragment__DarkLogo1 : CompleteTile__DarkLogo, TileGroupTileFragment__DarkLogo {
  public
      /**
   * Small logo image in dark mode
   */
  override val smallDark: String?
}
