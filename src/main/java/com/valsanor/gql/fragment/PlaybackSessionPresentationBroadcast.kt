package com.valsanor.gql.fragment

/**
 * Base broadcast shape, narrowed by the channel node, the recording broadcast and the
 * PlaybackSessionFields types. It holds id and start/end strings, flags, and the nested episode,
 * recording, playhead, show and channel objects. Subtypes may override the nested fields only with
 * subtypes of these declared types.
 */
public interface PlaybackSessionPresentationBroadcast {
  public val id: String

  public val startsAt: String

  public val endsAt: String

  public val newForUser: Boolean?

  public val episode: PlaybackSessionPresentationBroadcast__Episode?

  public val recording: PlaybackSessionPresentationBroadcast__Recording?

  public val isBlackout: Boolean

  public val playhead: PlaybackSessionPresentationBroadcast__Playhead?

  public val hasSeekRestrictions: Boolean

  public val hasAdPositionMarkers: Boolean

  public val show: PlaybackSessionPresentationBroadcast__Show

  public val channel: PlaybackSessionPresentationBroadcast__Channel
}
