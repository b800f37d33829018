package com.valsanor.gql.fragment

/**
 * Combines ChannelFields__Images with the VOD Images interface and keeps both strings nullable.
 */
public interface PlaybackSessionFields__Images2 :
    ChannelFields__Images,
    PlaybackSessionPresentationVod__Images {
  override val smallWhite: String?

  override val largeWhite: String?
}
