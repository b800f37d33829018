package com.valsanor.gql.fragment

/**
 * Non-null Int start and end; one type that satisfies the playhead, broadcast and channel
 * watched-range interfaces together.
 */
public interface PlaybackSessionFields__WatchedRange :
    PlaybackSessionPlayhead__WatchedRange,
    PlaybackSessionPresentationBroadcast__WatchedRange,
    PlaybackSessionPresentationChannel__WatchedRange {
  override val start: Int

  override val end: Int
}
