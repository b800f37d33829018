package com.valsanor.gql.fragment

/**
 * Link description in which only type is required; filter, filterId, typeId and sorterId may be
 * null.
 */
public interface PageLinkFragment {
  public val filter: String?

  public val filterId: String?

  public val type: String

  public val typeId: String?

  public val sorterId: String?
}
