package com.valsanor.gql.fragment

/**
 * Dark logo of the group-level channel; DarkLogo1 is the per-tile counterpart.
 */
public interface SparseTileGroupFragment__DarkLogo : TileGroupInfoFragment__DarkLogo {
  public
      /**
   * Small dark mode logo image URL
   */
  override val smallDark: String?
}
