/*
 * Base of the broadcast, channel, recording and VOD playheads; watchedRanges is non-null, but its
 * entries may be null.
 */
package com.valsanor.gql.fragment

public interface PlaybackSessionPlayhead {
  public val positionInSeconds: Int

  public val updatedAt: String

  public val watchedRanges: Array<out PlaybackSessionPlayhead__WatchedRange?>
}
