package com.valsanor.gql.fragment

/**
 * Root watched-range shape with a required Int start and end; nothing here checks that start ≤
 * end.
 */
public interface PlaybackSessionPlayhead__WatchedRange {
  public val start: Int

  public val end: Int
}
