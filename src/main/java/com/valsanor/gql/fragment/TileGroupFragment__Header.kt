package com.valsanor.gql.fragment

/**
 * Group-level header with an id; Header1 is the tile-level one.
 */
public interface TileGroupFragment__Header : TileGroupInfoFragment__Header {
  public
      /**
   * Identifier to uniquely represent an object
   */
  override val id: String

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
