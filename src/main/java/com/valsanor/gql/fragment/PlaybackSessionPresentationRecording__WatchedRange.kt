/*
 * Joins the playhead and broadcast watched-range contracts into one type with integer start and
 * end.
 */
package com.valsanor.gql.fragment

public interface PlaybackSessionPresentationRecording__WatchedRange :
    PlaybackSessionPlayhead__WatchedRange,
    PlaybackSessionPresentationBroadcast__WatchedRange {
  override val start: Int

  override val end: Int
}
