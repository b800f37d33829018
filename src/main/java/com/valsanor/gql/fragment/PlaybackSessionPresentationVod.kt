/*
 * Describes a VOD presentation: license window, duration, seek and ad-marker flags, and linked
 * show, channel, optional episode and optional playhead. Names and nullability match
 * PlaybackSessionPresentationVodSelections, though DateTime fields surface here as strings.
 */
package com.valsanor.gql.fragment

public interface PlaybackSessionPresentationVod {
  public val id: String

  public val licenseStartsAt: String

  public val licenseEndsAt: String

  public val durationInSeconds: Int

  public val hasSeekRestrictions: Boolean

  public val hasAdPositionMarkers: Boolean

  public val episode: PlaybackSessionPresentationVod__Episode?

  public val channel: PlaybackSessionPresentationVod__Channel

  public val show: PlaybackSessionPresentationVod__Show

  public val playhead: PlaybackSessionPresentationVod__Playhead?
}
