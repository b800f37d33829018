/*
 * Playhead usable as PlaybackSessionPlayhead and as both the broadcast and recording presentation
 * playheads; the watchedRanges array is non-null, but its entries may be null.
 */
package com.valsanor.gql.fragment

public interface PlaybackSessionFields__Playhead1 : PlaybackSessionPlayhead,
    PlaybackSessionPresentationBroadcast__Playhead,
    PlaybackSessionPresentationRecording__Playhead {
  override val __typename: String

  override val positionInSeconds: Int

  override val updatedAt: String

  override val watchedRanges: Array<out PlaybackSessionFields__WatchedRange1?>
}
