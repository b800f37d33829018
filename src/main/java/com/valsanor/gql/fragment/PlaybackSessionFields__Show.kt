package com.valsanor.gql.fragment

/**
 * Show for the broadcast and channel presentations. Images, runtime, description, release year and
 * ratings may be null.
 */
public interface PlaybackSessionFields__Show : ShowFields,
    PlaybackSessionPresentationBroadcast__Show,
    PlaybackSessionPresentationChannel__Show {
  override val __typename: String

  override val title: String

  override val iconicImageSmall: PlaybackSessionFields__IconicImageSmall1?

  override val iconicImageXl: PlaybackSessionFields__IconicImageXl1?

  override val movieRunTimeInSeconds: Int?

  override val longDescription: String?

  override val isInPlan: Boolean

  override val type: String

  override val id: String

  override val hasFollow: Boolean

  override val movieReleaseYear: String?

  override val newForUser: Boolean

  /**
   * A null array differs from an empty one, so check for null first.
   */
  override val ratings: Array<PlaybackSessionFields__Rating>?
}
