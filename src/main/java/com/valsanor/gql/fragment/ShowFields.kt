/*
 * Base show shape that every presentation show extends; subtypes narrow its image and rating types
 * by override. Only title, both images, runtime, long description and release year may be null.
 */
package com.valsanor.gql.fragment

public interface ShowFields {
  public val title: String?

  public val iconicImageSmall: ShowFields__IconicImageSmall?

  public val iconicImageXl: ShowFields__IconicImageXl?

  public val movieRunTimeInSeconds: Int?

  public val longDescription: String?

  public val isInPlan: Boolean

  public val type: String

  public val id: String

  public val hasFollow: Boolean

  public val movieReleaseYear: String?

  public val newForUser: Boolean

  /**
   * Never null. Array<out> lets subtypes return narrower rating arrays.
   */
  public val ratings: Array<out ShowFields__Rating>
}
