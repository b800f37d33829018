package com.valsanor.gql.fragment

/**
 * Episode type that satisfies EpisodeFields and PlaybackSessionPresentationVod__Episode. It
 * narrows its images to PlaybackSessionFields__IconicImageXl4 and
 * PlaybackSessionFields__IconicImageSmall4, and each extends the image types of both parents.
 */
public interface PlaybackSessionFields__Episode2 :
    EpisodeFields,
    PlaybackSessionPresentationVod__Episode {
  override val __typename: String

  override val id: String

  override val longDescription: String?

  override val subtitle: String?

  override val newForUser: Boolean

  override val episodeNum: Int?

  override val seasonNum: Int?

  override val iconicImageXl: PlaybackSessionFields__IconicImageXl4?

  override val iconicImageSmall: PlaybackSessionFields__IconicImageSmall4?
}
