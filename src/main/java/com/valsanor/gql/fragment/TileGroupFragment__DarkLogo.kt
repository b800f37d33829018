package com.valsanor.gql.fragment

/**
 * Dark logo of the group channel, reached through a nullable darkLogo property.
 */
public interface TileGroupFragment__DarkLogo : TileGroupInfoFragment__DarkLogo {
  public
      /**
   * Small dark mode logo image URL
   */
  override val smallDark: String?
}
