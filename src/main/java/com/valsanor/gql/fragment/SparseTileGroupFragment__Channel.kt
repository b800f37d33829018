package com.valsanor.gql.fragment

/**
 * The group's channel. Either logo may be null; both use types distinct from the tile channel's
 * logos.
 */
public interface SparseTileGroupFragment__Channel : TileGroupInfoFragment__Channel {
  public override val channelId: String

  public override val displayName: String?

  public override val isFavorite: Boolean

  public override val whiteLogo: SparseTileGroupFragment__WhiteLogo?

  public override val darkLogo: SparseTileGroupFragment__DarkLogo?
}
