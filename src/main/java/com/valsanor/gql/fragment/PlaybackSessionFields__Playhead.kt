/*
 * Playhead usable as the base PlaybackSessionPlayhead and as both the broadcast and channel
 * presentation playheads; watchedRanges entries may be null.
 */
package com.valsanor.gql.fragment

public interface PlaybackSessionFields__Playhead : PlaybackSessionPlayhead,
    PlaybackSessionPresentationBroadcast__Playhead,
    PlaybackSessionPresentationChannel__Playhead {
  override val __typename: String

  override val positionInSeconds: Int

  override val updatedAt: String

  override val watchedRanges: Array<out PlaybackSessionFields__WatchedRange?>
}
