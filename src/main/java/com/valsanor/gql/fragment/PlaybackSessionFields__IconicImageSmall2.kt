package com.valsanor.gql.fragment

/**
 * Small image type that implements the EpisodeFields, broadcast and recording small-image
 * interfaces together, as PlaybackSessionFields__Episode1 requires for its iconicImageSmall
 * override.
 */
public interface PlaybackSessionFields__IconicImageSmall2 :
    EpisodeFields__IconicImageSmall,
    PlaybackSessionPresentationBroadcast__IconicImageSmall,
    PlaybackSessionPresentationRecording__IconicImageSmall,
    PresentationImage {
  override val __typename: String

  override val url: String

  override val size: String

  override val type: String
}
