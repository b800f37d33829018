package com.valsanor.gql.fragment

/**
 * Recording variant of PlaybackSessionFields__Node: a required id and Int duration in seconds,
 * with an optional lookback-end string and an optional PlaybackSessionFields__Broadcast.
 */
public interface PlaybackSessionFields__RecordingNode :
    PlaybackSessionFields__Node,
    PlaybackSessionPresentationRecording {
  override val __typename: String

  override val id: String

  override val durationInSeconds: Int

  override val lookbackEndsAt: String?

  override val broadcast: PlaybackSessionFields__Broadcast?
}
