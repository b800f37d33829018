package com.valsanor.gql.fragment

/**
 * Restates the playhead watched range, keeping the non-null Int start and end.
 */
public interface PlaybackSessionPresentationBroadcast__WatchedRange :
    PlaybackSessionPlayhead__WatchedRange {
  override val start: Int

  override val end: Int
}
