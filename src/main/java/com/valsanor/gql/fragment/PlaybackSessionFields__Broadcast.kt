/*
 * Merges the PlaybackSessionPresentationBroadcast and
 * PlaybackSessionPresentationRecording__Broadcast shapes into one type by overriding each nested
 * field with a PlaybackSessionFields type that extends the matching types of both parents.
 * PlaybackSessionFields__RecordingNode returns it as its optional broadcast.
 */
package com.valsanor.gql.fragment

public interface PlaybackSessionFields__Broadcast :
    PlaybackSessionPresentationBroadcast,
    PlaybackSessionPresentationRecording__Broadcast {
  override val __typename: String

  override val id: String

  override val startsAt: String

  override val endsAt: String

  /**
   * Nullable here, while the newForUser field in EpisodeFields is non-null.
   */
  override val newForUser: Boolean?

  override val episode: PlaybackSessionFields__Episode1?

  override val recording: PlaybackSessionFields__Recording1?

  override val isBlackout: Boolean

  override val playhead: PlaybackSessionFields__Playhead1?

  override val hasSeekRestrictions: Boolean

  override val hasAdPositionMarkers: Boolean

  override val show: PlaybackSessionFields__Show1

  override val channel: PlaybackSessionFields__Channel1
}
