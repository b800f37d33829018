package com.valsanor.gql.fragment

/**
 * Requires the type and assetType strings and three button flags; the image and the navigation
 * action may be null.
 */
public interface CompleteTile__Hero {
  public val type: String

  public val image: CompleteTile__Image?

  public val assetType: String

  public val shouldHaveSaveShowButton: Boolean

  public val shouldHaveFavoriteChannelButton: Boolean

  public val shouldHavePlayButton: Boolean

  public val navigationAction: CompleteTile__NavigationAction?
}
