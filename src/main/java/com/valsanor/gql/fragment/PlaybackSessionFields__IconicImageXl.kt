package com.valsanor.gql.fragment

/**
 * Extra-large image type that implements the EpisodeFields, broadcast and channel XL interfaces
 * together, which makes it valid for the iconicImageXl override of PlaybackSessionFields__Episode.
 */
public interface PlaybackSessionFields__IconicImageXl :
    EpisodeFields__IconicImageXl,
    PlaybackSessionPresentationBroadcast__IconicImageXl,
    PlaybackSessionPresentationChannel__IconicImageXl,
    PresentationImage {
  override val __typename: String

  override val url: String

  override val size: String

  override val type: String
}
