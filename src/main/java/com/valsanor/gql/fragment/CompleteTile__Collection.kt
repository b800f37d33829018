package com.valsanor.gql.fragment

/**
 * Groups an optional image, a required name and a required link whose type implements
 * PageLinkFragment.
 */
public interface CompleteTile__Collection {
  public val image: CompleteTile__Image1?

  public val name: String

  public val link: CompleteTile__Link
}
