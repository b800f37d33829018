package com.valsanor.gql.fragment

/**
 * Episode images may be null, as in TileGroupFragment__Episode.
 */
public interface SparseTileGroupFragment__Episode : CompleteEpisode, CompleteTile__Episode,
    TileGroupTileFragment__Episode {
  override val __typename: String

  public
      /**
   * Identifier to uniquely represent an object.
   */
  override val id: String

  public
      /**
   * Standard columbo episode id.
   */
  override val episodeId: String

  /**
   * Nullable, as is seasonNum below, so episode labels need a fallback.
   */
  public
      /**
   * Season relative episode number.
   */
  override val episodeNum: Int?

  public
      /**
   * Season number
   */
  override val seasonNum: Int?

  public
      /**
   * Date this episode was originally aired
   */
  override val originalAirDate: String?

  public override val horizontalIconicImage: SparseTileGroupFragment__HorizontalIconicImage1?

  public override val squareIconicImage: SparseTileGroupFragment__SquareIconicImage1?
}
