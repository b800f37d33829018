/*
 * Describes one content tile as read-only properties. Nested types such as the sparse tile group's
 * channel, analytics, accessibility, collection and images implement the matching CompleteTile__
 * interfaces, so one object can serve both shapes.
 */
package com.valsanor.gql.fragment

/**
 * A tile with every field selected. Its nested objects may be null, and so may description,
 * longDescription, subtitle, availability times, URLs, asset id and type, duration, airingTime and
 * lastPlayedAt.
 */
public interface CompleteTile {
  /**
   * Plain Array<String> rather than Array<out …>, so the type lets callers write into it.
   */
  public val behaviors: Array<String>

  /**
   * Required, unlike header, channel and the other nested objects, which may be null.
   */
  public val analytics: CompleteTile__Analytics

  public val header: CompleteTile__Header?

  public val channel: CompleteTile__Channel?

  public val notInPlanProducts: Array<out CompleteTile__NotInPlanProduct>

  public val show: CompleteTile__Show?

  public val collection: CompleteTile__Collection?

  public val collectionGroup: CompleteTile__CollectionGroup?

  public val episode: CompleteTile__Episode?

  public val title: String

  public val subtitle: String?

  public val description: String?

  public val longDescription: String?

  public val hero: CompleteTile__Hero?

  public val hasUpcoming: Boolean

  public val isWatched: Boolean

  public val availabilityStartsAt: String?

  public val availabilityEndsAt: String?

  public val isInPlan: Boolean

  public val isBlackout: Boolean

  public val hasPlayable: Boolean

  public val playbackPercentage: Int

  public val previewURL: String?

  public val universalURL: String?

  public val playableAssetId: String?

  public val playableAssetType: String?

  public val durationInSeconds: Int?

  public val isDVR: Boolean

  public val airingTime: String?

  public val accessibility: CompleteTile__Accessibility?

  public val newForUser: Boolean

  /**
   * Times here and in the availability fields are plain strings, and this interface does no
   * parsing of them.
   */
  public val lastPlayedAt: String?

  public val ratings: Array<out CompleteTile__Rating>
}
