package com.valsanor.gql.fragment

/**
 * Broadcast XL image that implements EpisodeFields__IconicImageXl and PresentationImage, keeping
 * url, size and type non-null.
 */
public interface PlaybackSessionPresentationBroadcast__IconicImageXl :
    EpisodeFields__IconicImageXl,
    PresentationImage {
  override val __typename: String

  override val url: String

  override val size: String

  override val type: String
}
