package com.valsanor.gql.fragment

/**
 * The group's channel. Both logos are non-null and use types distinct from the tile channel's
 * logos.
 */
public interface SparseTileGroupFragment__Channel : TileGroupInfoFragment__Channel {
  public override val channelId: String

  public override val displayName: String

  public override val isFavorite: Boolean

  public val whiteLogo: SparseTileGroupFragment__WhiteLogo

  public val darkLogo: SparseTileGroupFragment__DarkLogo
}
