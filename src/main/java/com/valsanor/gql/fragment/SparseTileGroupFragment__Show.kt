package com.valsanor.gql.fragment

/**
 * Show attached to a tile. Its images use the un-numbered image types, while episodes use the
 * 1-suffixed ones.
 */
public interface SparseTileGroupFragment__Show : CompleteTile__Show, TileGroupTileFragment__Show {
  public
      /**
   * Show identifier. E.g. embVPAfkSY53pE1eE9u7Xg
   */
  override val id: String

  public
      /**
   * Standard columbo show id.
   */
  override val showId: String

  public
      /**
   * Movie release year or null if TV Show
   */
  override val movieReleaseYear: String?

  public
      /**
   * Original air date for tv-show
   */
  override val originalAirDate: String?

  public
      /**
   * Type of show, linear or VOD
   */
  override val type: String

  public
      /**
   * total number of seasons for the show
   */
  override val totalSeasons: Int

  /**
   * Any of the four show images may be null.
   */
  public override val bannerImage: SparseTileGroupFragment__BannerImage?

  public override val squareIconicImage: SparseTileGroupFragment__SquareIconicImage?

  public override val horizontalIconicImage: SparseTileGroupFragment__HorizontalIconicImage?

  public override val posterImage: SparseTileGroupFragment__PosterImage?

  public
      /**
   * Whether the show has episodes with episodeNums.
   */
  override val hasNumberedEpisodes: Boolean

  public
      /**
   * Whether the user is following this show
   */
  override val hasFollow: Boolean

  public
      /**
   * Whether the user is getting notified about new episodes of this show.
   */
  override val hasNotification: Boolean
}
