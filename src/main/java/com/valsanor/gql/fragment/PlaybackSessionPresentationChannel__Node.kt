package com.valsanor.gql.fragment

/**
 * The broadcast shape as it appears in a channel edge. It adds __typename and narrows the nested
 * episode, recording, playhead, show and channel to channel-specific types.
 * PlaybackSessionFields__Node1 implements it alongside PlaybackSessionPresentationBroadcast,
 * reusing the same narrowed fields.
 */
public interface PlaybackSessionPresentationChannel__Node : PlaybackSessionPresentationBroadcast {
  public val __typename: String

  override val id: String

  override val startsAt: String

  override val endsAt: String

  override val newForUser: Boolean?

  override val episode: PlaybackSessionPresentationChannel__Episode?

  override val recording: PlaybackSessionPresentationChannel__Recording?

  override val isBlackout: Boolean

  override val playhead: PlaybackSessionPresentationChannel__Playhead?

  override val hasSeekRestrictions: Boolean

  override val hasAdPositionMarkers: Boolean

  override val show: PlaybackSessionPresentationChannel__Show

  override val channel: PlaybackSessionPresentationChannel__Channel
}
