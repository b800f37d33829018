/*
 * Channel presentation channel: it extends the broadcast channel, and through it ChannelFields,
 * and narrows images to its own type. PlaybackSessionFields__Channel implements both.
 */
package com.valsanor.gql.fragment

public interface PlaybackSessionPresentationChannel__Channel : ChannelFields,
    PlaybackSessionPresentationBroadcast__Channel {
  public override val __typename: String

  public override val id: String

  public override val callsign: String

  public override val isStartOverDisabled: Boolean

  public override val displayName: String?

  public override val isFavorite: Boolean

  public override val isInPlan: Boolean

  public override val images: PlaybackSessionPresentationChannel__Images?
}
