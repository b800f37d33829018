package com.valsanor.gql.fragment

/**
 * Extra-large image type that implements EpisodeFields__IconicImageXl and the VOD XL interface,
 * which makes it valid for the iconicImageXl override of PlaybackSessionFields__Episode2.
 */
public interface PlaybackSessionFields__IconicImageXl4 :
    EpisodeFields__IconicImageXl,
    PlaybackSessionPresentationVod__IconicImageXl,
    PresentationImage {
  override val __typename: String

  override val url: String

  override val size: String

  override val type: String
}
