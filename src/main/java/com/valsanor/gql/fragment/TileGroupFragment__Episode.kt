package com.valsanor.gql.fragment

/**
 * Both episode images are nullable here. episodeNum and seasonNum may also be null, so labels need
 * fallbacks.
 */
public interface TileGroupFragment__Episode : CompleteEpisode, CompleteTile__Episode, TileGroupTileFragment__Episode {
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

  public override val horizontalIconicImage: TileGroupFragment__HorizontalIconicImage1?

  public override val squareIconicImage: TileGroupFragment__SquareIconicImage1?
}
