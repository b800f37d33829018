package com.valsanor.gql.fragment

/**
 * Combines the playhead and broadcast watched ranges into one type, with non-null Int start and
 * end.
 */
public interface PlaybackSessionPresentationChannel__WatchedRange :
    PlaybackSessionPlayhead__WatchedRange,
    PlaybackSessionPresentationBroadcast__WatchedRange {
  override val start: Int

  override val end: Int
}
