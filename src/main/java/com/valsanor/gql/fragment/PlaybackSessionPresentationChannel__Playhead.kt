/*
 * Channel presentation playhead that extends the broadcast playhead; watchedRanges narrows to its
 * own entry type, and its elements may be null.
 */
package com.valsanor.gql.fragment

public interface PlaybackSessionPresentationChannel__Playhead : PlaybackSessionPlayhead,
    PlaybackSessionPresentationBroadcast__Playhead {
  public override val __typename: String

  public override val positionInSeconds: Int

  public override val updatedAt: String

  public override val watchedRanges: Array<out PlaybackSessionPresentationChannel__WatchedRange?>
}
