package com.valsanor.gql.fragment

/**
 * Per-tile channel; unlike the group-level Channel it also exposes an id. Both of its logos are
 * nullable.
 */
public interface TileGroupFragment__Channel1 : CompleteTile__Channel, TileGroupTileFragment__Channel {
  public
      /**
   * Identifier to uniquely represent an object.
   */
  override val id: String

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

  public override val darkLogo: TileGroupFragment__DarkLogo1?

  public override val whiteLogo: TileGroupFragment__WhiteLogo1?

  public
      /**
   * Determine if channel is a user favorite or not
   */
  override val isFavorite: Boolean
}
