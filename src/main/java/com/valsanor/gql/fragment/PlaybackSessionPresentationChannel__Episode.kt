package com.valsanor.gql.fragment

/**
 * Satisfies EpisodeFields and the broadcast episode interface, narrowing iconicImageXl and
 * iconicImageSmall to channel image types. These extend both the EpisodeFields and the broadcast
 * image interfaces, which keeps the overrides legal.
 */
public interface PlaybackSessionPresentationChannel__Episode :
    EpisodeFields,
    PlaybackSessionPresentationBroadcast__Episode {
  override val __typename: String

  override val id: String

  override val longDescription: String?

  override val subtitle: String?

  override val newForUser: Boolean

  override val episodeNum: Int?

  override val seasonNum: Int?

  override val iconicImageXl: PlaybackSessionPresentationChannel__IconicImageXl?

  override val iconicImageSmall: PlaybackSessionPresentationChannel__IconicImageSmall?
}
