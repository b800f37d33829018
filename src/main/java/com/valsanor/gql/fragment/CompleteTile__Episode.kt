package com.valsanor.gql.fragment

/**
 * Extends CompleteEpisode with __typename and two required id strings. It narrows both image
 * overrides to the ...1 image types, and the override is legal only because those types extend the
 * CompleteEpisode image interfaces.
 */
public interface CompleteTile__Episode : CompleteEpisode {
  public val __typename: String

  public val id: String

  public val episodeId: String

  override val episodeNum: Int?

  override val seasonNum: Int?

  override val horizontalIconicImage: CompleteTile__HorizontalIconicImage1?

  override val squareIconicImage: CompleteTile__SquareIconicImage1?

  override val originalAirDate: String?
}
