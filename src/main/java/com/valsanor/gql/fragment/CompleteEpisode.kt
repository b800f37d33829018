package com.valsanor.gql.fragment

/**
 * Read-only episode shape with optional numbering, two optional images typed by PresentationImage
 * subtypes, and an optional air-date string.
 */
public interface CompleteEpisode {
  public val episodeNum: Int?

  public val seasonNum: Int?

  public val horizontalIconicImage: CompleteEpisode__HorizontalIconicImage?

  public val squareIconicImage: CompleteEpisode__SquareIconicImage?

  public val originalAirDate: String?
}
