package com.valsanor.gql.fragment

/**
 * Combines ChannelFields__Images with the broadcast and recording Images interfaces; both strings
 * stay nullable, matching ChannelFields__Images.
 */
public interface PlaybackSessionFields__Images1 :
    ChannelFields__Images,
    PlaybackSessionPresentationBroadcast__Images,
    PlaybackSessionPresentationRecording__Images {
  override val smallWhite: String?

  override val largeWhite: String?
}
