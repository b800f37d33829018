package com.valsanor.gql.fragment

/**
 * Requires the ids, type, season count and three flags, and allows four PresentationImage-based
 * images and the release-year and air-date strings to be null.
 */
public interface CompleteTile__Show {
  public val id: String

  public val showId: String

  public val type: String

  public val hasNumberedEpisodes: Boolean

  /**
   * A non-null Int, so a show with no seasons has to report a number such as 0 rather than null.
   */
  public val totalSeasons: Int

  public val bannerImage: CompleteTile__BannerImage?

  public val horizontalIconicImage: CompleteTile__HorizontalIconicImage?

  public val squareIconicImage: CompleteTile__SquareIconicImage?

  public val posterImage: CompleteTile__PosterImage?

  public val movieReleaseYear: String?

  public val hasFollow: Boolean

  public val hasNotification: Boolean

  public val originalAirDate: String?
}
