/*
 * Episode view of a VOD presentation that adds __typename to the shared episode fields and narrows
 * both iconic images to VOD-specific image types, while long description, subtitle, episode and
 * season numbers stay optional.
 */
package com.valsanor.gql.fragment

public interface PlaybackSessionPresentationVod__Episode : EpisodeFields {
  public val __typename: String

  override val id: String

  override val longDescription: String?

  override val subtitle: String?

  override val newForUser: Boolean

  override val episodeNum: Int?

  override val seasonNum: Int?

  override val iconicImageXl: PlaybackSessionPresentationVod__IconicImageXl?

  override val iconicImageSmall: PlaybackSessionPresentationVod__IconicImageSmall?
}
