/*
 * VOD-only playhead that extends PlaybackSessionPlayhead and the VOD presentation playhead, not
 * the broadcast one; watchedRanges entries may be null.
 */
package com.valsanor.gql.fragment

public interface PlaybackSessionFields__Playhead2 : PlaybackSessionPlayhead,
    PlaybackSessionPresentationVod__Playhead {
  override val __typename: String

  override val positionInSeconds: Int

  override val updatedAt: String

  override val watchedRanges: Array<out PlaybackSessionFields__WatchedRange2?>
}
