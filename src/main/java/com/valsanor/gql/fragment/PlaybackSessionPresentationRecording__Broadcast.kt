package com.valsanor.gql.fragment

/**
 * The broadcast shape as seen from a recording. It adds __typename and narrows the nested episode,
 * recording, playhead, show and channel to recording-specific types.
 * PlaybackSessionFields__Broadcast implements it together with
 * PlaybackSessionPresentationBroadcast, so any change to these field types must stay compatible
 * with both.
 */
public interface PlaybackSessionPresentationRecording__Broadcast :
    PlaybackSessionPresentationBroadcast {
  public val __typename: String

  override val id: String

  override val startsAt: String

  override val endsAt: String

  override val newForUser: Boolean?

  override val episode: PlaybackSessionPresentationRecording__Episode?

  override val recording: PlaybackSessionPresentationRecording__Recording?

  override val isBlackout: Boolean

  override val playhead: PlaybackSessionPresentationRecording__Playhead?

  override val hasSeekRestrictions: Boolean

  override val hasAdPositionMarkers: Boolean

  override val show: PlaybackSessionPresentationRecording__Show

  override val channel: PlaybackSessionPresentationRecording__Channel
}
