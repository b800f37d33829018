/*
 * VOD presentation channel: ChannelFields plus __typename, with images narrowed. It extends
 * ChannelFields directly rather than the broadcast channel.
 */
package com.valsanor.gql.fragment

public interface PlaybackSessionPresentationVod__Channel : ChannelFields {
  public val __typename: String

  public override val id: String

  public override val callsign: String

  public override val isStartOverDisabled: Boolean

  public override val displayName: String?

  public override val isFavorite: Boolean

  public override val isInPlan: Boolean

  public override val images: PlaybackSessionPresentationVod__Images?
}
