package com.valsanor.gql.fragment

/**
 * Requires a title string, while the icon URL string may be null.
 */
public interface CompleteTile__Header {
  public val title: String

  public val iconURL: String?
}
