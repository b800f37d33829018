package com.valsanor.gql.fragment

/**
 * Group-level channel: it has no id field, and both of its logos may be null.
 */
public interface TileGroupFragment__Channel : TileGroupInfoFragment__Channel {
  public
      /**
   * Channel identifier. E.g. –9x11D3m4GHYLk3PEBfVIQ
   */
  override val channelId: String

  public
      /**
   * Channel name. E.g. AMC
   */
  override val displayName: String?

  public override val darkLogo: TileGroupFragment__DarkLogo?

  public override val whiteLogo: TileGroupFragment__WhiteLogo?

  public
      /**
   * Determine if channel is a user favorite or not
   */
  override val isFavorite: Boolean
}
