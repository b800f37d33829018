/*
 * VOD presentation playhead: PlaybackSessionPlayhead plus __typename, not derived from the
 * broadcast playhead; watchedRanges entries may be null.
 */
package com.valsanor.gql.fragment

public interface PlaybackSessionPresentationVod__Playhead : PlaybackSessionPlayhead {
  public val __typename: String

  public override val positionInSeconds: Int

  public override val updatedAt: String

  public override val watchedRanges: Array<out PlaybackSessionPresentationVod__WatchedRange?>
}
