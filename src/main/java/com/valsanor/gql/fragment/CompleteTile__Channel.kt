package com.valsanor.gql.fragment

/**
 * Requires two id strings and an isFavorite flag, while the display name and both logo objects may
 * be null.
 */
public interface CompleteTile__Channel {
  public val id: String

  public val channelId: String

  public val displayName: String?

  public val isFavorite: Boolean

  public val whiteLogo: CompleteTile__WhiteLogo?

  public val darkLogo: CompleteTile__DarkLogo?
}
