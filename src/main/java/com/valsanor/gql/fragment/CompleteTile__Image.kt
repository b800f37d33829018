package com.valsanor.gql.fragment

/**
 * Three required strings; unlike its sibling CompleteTile__Image1, it does not implement
 * PresentationImage.
 */
public interface CompleteTile__Image {
  public val type: String

  public val size: String

  public val url: String
}
