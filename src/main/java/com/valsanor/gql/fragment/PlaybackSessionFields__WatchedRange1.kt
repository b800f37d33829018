package com.valsanor.gql.fragment

/**
 * Non-null Int start and end; one type that satisfies the playhead, broadcast and recording
 * watched-range interfaces together.
 */
public interface PlaybackSessionFields__WatchedRange1 :
    PlaybackSessionPlayhead__WatchedRange,
    PlaybackSessionPresentationBroadcast__WatchedRange,
    PlaybackSessionPresentationRecording__WatchedRange {
  override val start: Int

  override val end: Int
}
