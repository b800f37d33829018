package com.valsanor.gql.fragment

/**
 * Show for the broadcast and recording presentations. Images, runtime, description and release
 * year may be null.
 */
public interface PlaybackSessionFields__Show1 : ShowFields,
    PlaybackSessionPresentationBroadcast__Show,
    PlaybackSessionPresentationRecording__Show {
  override val __typename: String

  override val title: String?

  override val iconicImageSmall: PlaybackSessionFields__IconicImageSmall3?

  override val iconicImageXl: PlaybackSessionFields__IconicImageXl3?

  override val movieRunTimeInSeconds: Int?

  override val longDescription: String?

  override val isInPlan: Boolean

  override val type: String

  override val id: String

  override val hasFollow: Boolean

  override val movieReleaseYear: String?

  override val newForUser: Boolean

  /**
   * Never null; a show without ratings has an empty array.
   */
  override val ratings: Array<out PlaybackSessionFields__Rating1>
}
