/*
 * Broadcast playhead that adds __typename to PlaybackSessionPlayhead; the channel and recording
 * playheads extend it and narrow the watched range type.
 */
package com.valsanor.gql.fragment

public interface PlaybackSessionPresentationBroadcast__Playhead : PlaybackSessionPlayhead {
  public val __typename: String

  public override val positionInSeconds: Int

  public override val updatedAt: String

  public override val watchedRanges: Array<out PlaybackSessionPresentationBroadcast__WatchedRange?>
}
