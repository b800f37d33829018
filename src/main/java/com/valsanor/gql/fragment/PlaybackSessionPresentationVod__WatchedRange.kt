/*
 * VOD watched range reusing the playhead range contract's integer start and end.
 */
package com.valsanor.gql.fragment

public interface PlaybackSessionPresentationVod__WatchedRange :
    PlaybackSessionPlayhead__WatchedRange {
  override val start: Int

  override val end: Int
}
