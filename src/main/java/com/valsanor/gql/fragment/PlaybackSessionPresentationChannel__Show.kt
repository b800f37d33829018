/*
 * Channel presentation show: it extends the broadcast show and narrows both image types and the
 * rating element type to channel-specific ones. PlaybackSessionFields__Show implements it together
 * with ShowFields and the broadcast show, so one object serves all three. Title, images, runtime,
 * long description and release year may be null.
 */
package com.valsanor.gql.fragment

public interface PlaybackSessionPresentationChannel__Show : ShowFields,
    PlaybackSessionPresentationBroadcast__Show {
  public override val __typename: String

  public override val title: String?

  public override val iconicImageSmall: PlaybackSessionPresentationChannel__IconicImageSmall1?

  public override val iconicImageXl: PlaybackSessionPresentationChannel__IconicImageXl1?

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
  public override val ratings: Array<out PlaybackSessionPresentationChannel__Rating>
}
