package com.valsanor.gql.fragment

/**
 * Adds __typename to EpisodeFields and narrows both image fields to broadcast image types that
 * extend the EpisodeFields image interfaces. The channel and recording episode types narrow it
 * further.
 */
public interface PlaybackSessionPresentationBroadcast__Episode : EpisodeFields {
  public val __typename: String

  override val id: String

  override val longDescription: String?

  override val subtitle: String?

  override val newForUser: Boolean

  override val episodeNum: Int?

  override val seasonNum: Int?

  override val iconicImageXl: PlaybackSessionPresentationBroadcast__IconicImageXl?

  override val iconicImageSmall: PlaybackSessionPresentationBroadcast__IconicImageSmall?
}
