package com.valsanor.gql.fragment

/**
 * Implements both CompleteEpisode__HorizontalIconicImage and PresentationImage, so
 * CompleteTile__Episode can narrow its horizontal image to this type.
 */
public interface CompleteTile__HorizontalIconicImage1 :
    CompleteEpisode__HorizontalIconicImage,
    PresentationImage {
  override val __typename: String

  override val url: String

  override val size: String

  override val type: String
}
