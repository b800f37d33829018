package com.valsanor.gql.fragment

/**
 * Group-level header; unlike Header1 it also carries an id.
 */
public interface SparseTileGroupFragment__Header : TileGroupInfoFragment__Header {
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
