package com.valsanor.gql.fragment

/**
 * Everything needed to start playback. The DRM provider is non-null; each stream URL may be null.
 */
public interface PlaybackSessionFields {
  public val node: PlaybackSessionFields__Node

  public val dashURL: String?

  public val dashJSONURL: String?

  public val drmProvider: PlaybackSessionFields__DrmProvider

  public val hlsURL: String?

  @Deprecated(
    message = "Use manifestMetadata instead",
  )
  public val meta: String

  public val metaURL: String

  public val thumbsURL: String

  /**
   * checkAt is a String and must be parsed before use as a time.
   */
  public val checkAt: String

  /**
   * Milliseconds, so 30000 means every 30 seconds.
   */
  public val reportingIntervalInMs: Int

  public val pid: String

  public val startAtLive: Boolean

  public val sharedPlaybackSession: PlaybackSessionFields__SharedPlaybackSession?
}
