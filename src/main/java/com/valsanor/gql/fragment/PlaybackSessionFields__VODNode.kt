package com.valsanor.gql.fragment

/**
 * VOD variant of PlaybackSessionFields__Node that implements PlaybackSessionPresentationVod. The
 * license start and end strings, the duration, both flags, show and channel are required, while
 * episode and playhead may be null.
 */
public interface PlaybackSessionFields__VODNode :
    PlaybackSessionFields__Node,
    PlaybackSessionPresentationVod {
  override val __typename: String

  override val id: String

  override val licenseStartsAt: String

  override val licenseEndsAt: String

  /**
   * A whole number of seconds as an Int; for example, 5400 is 90 minutes.
   */
  override val durationInSeconds: Int

  override val hasSeekRestrictions: Boolean

  override val hasAdPositionMarkers: Boolean

  override val episode: PlaybackSessionFields__Episode2?

  override val channel: PlaybackSessionFields__Channel2

  override val show: PlaybackSessionFields__Show2

  override val playhead: PlaybackSessionFields__Playhead2?
}
