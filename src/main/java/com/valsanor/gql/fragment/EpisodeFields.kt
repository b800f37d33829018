package com.valsanor.gql.fragment

/**
 * Core episode fields: a required id and newForUser flag, optional text and numbering, and
 * optional extra-large and small images based on PresentationImage.
 */
public interface EpisodeFields {
  public val id: String

  public val longDescription: String?

  public val subtitle: String?

  public val newForUser: Boolean

  public val episodeNum: Int?

  public val seasonNum: Int?

  public val iconicImageXl: EpisodeFields__IconicImageXl?

  public val iconicImageSmall: EpisodeFields__IconicImageSmall?
}
