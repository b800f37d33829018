package com.valsanor.gql.fragment

/**
 * Restates ChannelFields__Images without change; smallWhite and largeWhite both stay nullable.
 */
public interface PlaybackSessionPresentationBroadcast__Images : ChannelFields__Images {
  override val smallWhite: String?

  override val largeWhite: String?
}
