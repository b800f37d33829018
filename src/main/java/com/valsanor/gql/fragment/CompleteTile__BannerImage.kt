package com.valsanor.gql.fragment

/**
 * A PresentationImage plus __typename, with all three image strings declared non-null.
 */
public interface CompleteTile__BannerImage : PresentationImage {
  public val __typename: String

  override val url: String

  override val size: String

  override val type: String
}
