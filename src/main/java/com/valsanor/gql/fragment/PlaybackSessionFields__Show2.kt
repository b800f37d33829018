package com.valsanor.gql.fragment

/**
 * Show for the VOD presentation only. Images, runtime, description, release year and ratings may
 * be null.
 */
public interface PlaybackSessionFields__Show2 : ShowFields,
    PlaybackSessionPresentationVod__Show {
  override val __typename: String

  override val title: String

  override val iconicImageSmall: PlaybackSessionFields__IconicImageSmall5?

  override val iconicImageXl: PlaybackSessionFields__IconicImageXl5?

  override val movieRunTimeInSeconds: Int?

  override val longDescription: String?

  override val isInPlan: Boolean

  override val type: String

  override val id: String

  override val hasFollow: Boolean

  override val movieReleaseYear: String?

  override val newForUser: Boolean

  /**
   * A null array differs from an empty one.
   */
  override val ratings: Array<PlaybackSessionFields__Rating2>?
}
