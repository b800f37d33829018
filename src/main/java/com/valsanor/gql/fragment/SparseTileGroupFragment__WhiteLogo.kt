package com.valsanor.gql.fragment

/**
 * White logo of the group-level channel; WhiteLogo1 is the per-tile counterpart.
 */
public interface SparseTileGroupFragment__WhiteLogo : TileGroupInfoFragment__WhiteLogo {
  public
      /**
   * Small white logo image URL
   */
  override val smallWhite: String?
}
