package com.valsanor.gql.fragment

/**
 * Implements PageLinkFragment with the same nullability and adds __typename; type is the only
 * required link field.
 */
public interface CompleteTile__Link : PageLinkFragment {
  public val __typename: String

  override val filter: String?

  override val filterId: String?

  override val type: String

  override val typeId: String?

  override val sorterId: String?
}
