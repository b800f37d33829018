package com.valsanor.gql.fragment

/**
 * The VOD show extends ShowFields directly, not the broadcast show. Images, runtime, description
 * and release year may be null.
 */
public interface PlaybackSessionPresentationVod__Show : ShowFields {
  public val __typename: String

  public override val title: String?

  public override val iconicImageSmall: PlaybackSessionPresentationVod__IconicImageSmall1?

  public override val iconicImageXl: PlaybackSessionPresentationVod__IconicImageXl1?

  public override val movieRunTimeInSeconds: Int?

  public override val longDescription: String?

  public override val isInPlan: Boolean

  public override val type: String

  public override val id: String

  public override val hasFollow: Boolean

  public override val movieReleaseYear: String?

  public override val newForUser: Boolean

  /**
   * Never null. Array<out> keeps it read-only.
   */
  public override val ratings: Array<out PlaybackSessionPresentationVod__Rating>
}
