/*
 * Collection group backdrop image: PresentationImage's type, size and url plus __typename.
 */
package com.valsanor.gql.fragment

public interface CompleteTile__BackdropImage : PresentationImage {
  public val __typename: String

  override val type: String

  override val size: String

  override val url: String
}
