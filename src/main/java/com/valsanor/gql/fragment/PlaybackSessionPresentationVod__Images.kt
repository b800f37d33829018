/*
 * Narrows channel images for a VOD presentation; both white logos may be null.
 */
package com.valsanor.gql.fragment

public interface PlaybackSessionPresentationVod__Images : ChannelFields__Images {
  override val smallWhite: String?

  override val largeWhite: String?
}
