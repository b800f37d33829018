package com.valsanor.gql.fragment

/**
 * Episode type that satisfies EpisodeFields and the broadcast and channel episode interfaces
 * together. Its image types, PlaybackSessionFields__IconicImageXl and
 * PlaybackSessionFields__IconicImageSmall, extend the matching image type of each of the three
 * parents, so both overrides stay legal.
 */
public interface PlaybackSessionFields__Episode :
    EpisodeFields,
    PlaybackSessionPresentationBroadcast__Episode,
    PlaybackSessionPresentationChannel__Episode {
  override val __typename: String

  override val id: String

  override val longDescription: String?

  override val subtitle: String?

  override val newForUser: Boolean

  override val episodeNum: Int?

  override val seasonNum: Int?

  override val iconicImageXl: PlaybackSessionFields__IconicImageXl?

  override val iconicImageSmall: PlaybackSessionFields__IconicImageSmall?
}
