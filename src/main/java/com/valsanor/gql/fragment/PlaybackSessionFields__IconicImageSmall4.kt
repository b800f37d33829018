package com.valsanor.gql.fragment

/**
 * Small image type that implements both EpisodeFields__IconicImageSmall and the VOD small-image
 * interface, as the iconicImageSmall override of PlaybackSessionFields__Episode2 requires.
 */
public interface PlaybackSessionFields__IconicImageSmall4 :
    EpisodeFields__IconicImageSmall,
    PlaybackSessionPresentationVod__IconicImageSmall,
    PresentationImage {
  override val __typename: String

  override val url: String

  override val size: String

  override val type: String
}
