package com.valsanor.gql.fragment

/**
 * Broadcast node used in channel edges. It satisfies PlaybackSessionPresentationBroadcast and
 * PlaybackSessionPresentationChannel__Node by overriding episode, recording, playhead, show and
 * channel with PlaybackSessionFields types. Only newForUser, episode, recording and playhead may
 * be null, and startsAt and endsAt are plain strings.
 */
public interface PlaybackSessionFields__Node1 :
    PlaybackSessionPresentationBroadcast,
    PlaybackSessionPresentationChannel__Node {
  override val __typename: String

  override val id: String

  override val startsAt: String

  override val endsAt: String

  override val newForUser: Boolean?

  override val episode: PlaybackSessionFields__Episode?

  override val recording: PlaybackSessionFields__Recording?

  override val isBlackout: Boolean

  override val playhead: PlaybackSessionFields__Playhead?

  override val hasSeekRestrictions: Boolean

  override val hasAdPositionMarkers: Boolean

  override val show: PlaybackSessionFields__Show

  override val channel: PlaybackSessionFields__Channel
}
