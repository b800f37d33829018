package com.valsanor.gql.fragment

/**
 * A PlaybackSessionFields__Node that is also a presentation channel, with broadcasts narrowed to
 * PlaybackSessionFields__Broadcasts.
 */
public interface PlaybackSessionFields__ChannelNode :
    PlaybackSessionFields__Node,
    PlaybackSessionPresentationChannel {
  override val __typename: String

  override val broadcasts: PlaybackSessionFields__Broadcasts?
}
