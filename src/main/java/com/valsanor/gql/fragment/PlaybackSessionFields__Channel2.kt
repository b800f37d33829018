/*
 * Channel object for the VOD presentation, usable as ChannelFields; unlike the other two variants
 * it does not extend the broadcast channel type.
 */
package com.valsanor.gql.fragment

public interface PlaybackSessionFields__Channel2 : ChannelFields,
    PlaybackSessionPresentationVod__Channel {
  override val __typename: String

  override val id: String

  override val callsign: String

  override val isStartOverDisabled: Boolean

  override val displayName: String?

  override val isFavorite: Boolean

  override val isInPlan: Boolean

  override val images: PlaybackSessionFields__Images2?
}
