package com.valsanor.gql.fragment

/**
 * Channel XL image that implements the EpisodeFields and broadcast XL interfaces together, as the
 * iconicImageXl override of PlaybackSessionPresentationChannel__Episode requires.
 */
public interface PlaybackSessionPresentationChannel__IconicImageXl :
    EpisodeFields__IconicImageXl,
    PlaybackSessionPresentationBroadcast__IconicImageXl,
    PresentationImage {
  override val __typename: String

  override val url: String

  override val size: String

  override val type: String
}
