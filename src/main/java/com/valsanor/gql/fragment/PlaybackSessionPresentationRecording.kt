package com.valsanor.gql.fragment

/**
 * Recording shape with a required id and an Int duration in seconds, plus an optional lookback-end
 * string and an optional broadcast.
 */
public interface PlaybackSessionPresentationRecording {
  public val id: String

  public val durationInSeconds: Int

  public val lookbackEndsAt: String?

  public val broadcast: PlaybackSessionPresentationRecording__Broadcast?
}
