package com.valsanor.gql.fragment

/**
 * Combines ChannelFields__Images with the broadcast and channel Images interfaces; both strings
 * stay nullable, as in each of those parents.
 */
public interface PlaybackSessionFields__Images :
    ChannelFields__Images,
    PlaybackSessionPresentationBroadcast__Images,
    PlaybackSessionPresentationChannel__Images {
  override val smallWhite: String?

  override val largeWhite: String?
}
