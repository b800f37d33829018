/*
 * The tile's channel: unlike the group's channel it adds id, and it satisfies
 * CompleteTile__Channel and TileGroupTileFragment__Channel with its own logo types.
 */
package com.valsanor.gql.fragment

public interface SparseTileGroupFragment__Channel1 : CompleteTile__Channel,
    TileGroupTileFragment__Channel {
  public override val channelId: String

  public override val id: String

  public override val displayName: String?

  public override val isFavorite: Boolean

  public override val whiteLogo: SparseTileGroupFragment__WhiteLogo1?

  public override val darkLogo: SparseTileGroupFragment__DarkLogo1?
}
