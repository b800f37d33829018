/*
 * Channel object usable as ChannelFields and as both the broadcast and recording presentation
 * channel types; its images property narrows to PlaybackSessionFields__Images1.
 */
package com.valsanor.gql.fragment

public interface PlaybackSessionFields__Channel1 : ChannelFields,
    PlaybackSessionPresentationBroadcast__Channel,
    PlaybackSessionPresentationRecording__Channel {
  override val __typename: String

  override val id: String

  override val callsign: String

  override val isStartOverDisabled: Boolean

  override val displayName: String?

  override val isFavorite: Boolean

  override val isInPlan: Boolean

  override val images: PlaybackSessionFields__Images1?
}
