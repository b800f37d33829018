/*
 * Tile header joining CompleteTile__Header and TileGroupTileFragment__Header; unlike
 * TileGroupFragment__Header it has no id.
 */
package com.valsanor.gql.fragment

public interface TileGroupFragment__Header1 : CompleteTile__Header, TileGroupTileFragment__Header {
  public
      /**
   * Primary text
   */
  override val title: String

  public
      /**
   * URL for image
   */
  override val iconURL: String?
}
