package com.valsanor.gql.fragment

/**
 * Recording small image that implements the EpisodeFields and broadcast small-image interfaces
 * together, as the iconicImageSmall override of PlaybackSessionPresentationRecording__Episode
 * requires.
 */
public interface PlaybackSessionPresentationRecording__IconicImageSmall :
    EpisodeFields__IconicImageSmall,
    PlaybackSessionPresentationBroadcast__IconicImageSmall,
    PresentationImage {
  override val __typename: String

  override val url: String

  override val size: String

  override val type: String
}
