/*
 * Show XL-image contract that adds __typename to the presentation image fields.
 */
package com.valsanor.gql.fragment

public interface ShowFields__IconicImageXl : PresentationImage {
  public val __typename: String

  override val url: String

  override val size: String

  override val type: String
}
