package com.valsanor.gql.fragment

/**
 * Satisfies EpisodeFields and the broadcast episode interface, narrowing both images to recording
 * image types. Those types extend the EpisodeFields and broadcast image interfaces, which keeps
 * the overrides valid.
 */
public interface PlaybackSessionPresentationRecording__Episode :
    EpisodeFields,
    PlaybackSessionPresentationBroadcast__Episode {
  override val __typename: String

  override val id: String

  override val longDescription: String?

  override val subtitle: String?

  override val newForUser: Boolean

  override val episodeNum: Int?

  override val seasonNum: Int?

  override val iconicImageXl: PlaybackSessionPresentationRecording__IconicImageXl?

  override val iconicImageSmall: PlaybackSessionPresentationRecording__IconicImageSmall?
}
