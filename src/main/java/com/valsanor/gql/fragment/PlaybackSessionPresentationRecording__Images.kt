/*
 * Merges channel and broadcast image contracts; both white logo URLs may be null.
 */
package com.valsanor.gql.fragment

public interface PlaybackSessionPresentationRecording__Images :
    ChannelFields__Images,
    PlaybackSessionPresentationBroadcast__Images {
  override val smallWhite: String?

  override val largeWhite: String?
}
