/*
 * Broadcast presentation channel: ChannelFields plus __typename, with images narrowed to its own
 * type. The channel and recording presentation channels extend it, but the VOD one does not.
 */
package com.valsanor.gql.fragment

public interface PlaybackSessionPresentationBroadcast__Channel : ChannelFields {
  public val __typename: String

  public override val id: String

  public override val callsign: String

  public override val isStartOverDisabled: Boolean

  public override val displayName: String?

  public override val isFavorite: Boolean

  public override val isInPlan: Boolean

  public override val images: PlaybackSessionPresentationBroadcast__Images?
}
