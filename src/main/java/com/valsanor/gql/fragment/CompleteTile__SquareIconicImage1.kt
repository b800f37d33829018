package com.valsanor.gql.fragment

/**
 * Implements both CompleteEpisode__SquareIconicImage and PresentationImage, which lets
 * CompleteTile__Episode narrow its square image to this type.
 */
public interface CompleteTile__SquareIconicImage1 :
    CompleteEpisode__SquareIconicImage,
    PresentationImage {
  override val __typename: String

  override val url: String

  override val size: String

  override val type: String
}
