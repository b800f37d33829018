package com.valsanor.gql.fragment

/**
 * Non-null Int start and end, satisfying the playhead and VOD watched-range interfaces together.
 */
public interface PlaybackSessionFields__WatchedRange2 :
    PlaybackSessionPlayhead__WatchedRange,
    PlaybackSessionPresentationVod__WatchedRange {
  override val start: Int

  override val end: Int
}
