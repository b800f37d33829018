/*
 * Read-only channel shape; every property is required except displayName and images, which may be
 * null.
 */
package com.valsanor.gql.fragment

public interface ChannelFields {
  public val id: String

  public val callsign: String

  public val isStartOverDisabled: Boolean

  public val displayName: String?

  public val isFavorite: Boolean

  public val isInPlan: Boolean

  public val images: ChannelFields__Images?
}
