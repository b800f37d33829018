/*
 * Broadcast presentation show: ShowFields plus __typename, with the image and rating types
 * narrowed. The channel and recording presentation shows extend it and narrow those types again,
 * while the VOD show extends ShowFields directly. Only title, both images, runtime, long
 * description and release year may be null.
 */
package com.valsanor.gql.fragment

public interface PlaybackSessionPresentationBroadcast__Show : ShowFields {
  public val __typename: String

  public override val title: String?

  public override val iconicImageSmall: PlaybackSessionPresentationBroadcast__IconicImageSmall1?

  public override val iconicImageXl: PlaybackSessionPresentationBroadcast__IconicImageXl1?

  public override val movieRunTimeInSeconds: Int?

  public override val longDescription: String?

  public override val isInPlan: Boolean

  public override val type: String

  public override val id: String

  public override val hasFollow: Boolean

  public override val movieReleaseYear: String?

  public override val newForUser: Boolean

  /**
   * Never null. Array<out> keeps the array read-only to callers.
   */
  public override val ratings: Array<out PlaybackSessionPresentationBroadcast__Rating>
}
