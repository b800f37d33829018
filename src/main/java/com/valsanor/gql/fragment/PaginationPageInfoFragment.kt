package com.valsanor.gql.fragment

/**
 * Requires the previous-page and next-page flags; the start and end cursor strings may be null.
 */
public interface PaginationPageInfoFragment {
  public val hasPreviousPage: Boolean

  public val hasNextPage: Boolean

  public val endCursor: String?

  public val startCursor: String?
}
