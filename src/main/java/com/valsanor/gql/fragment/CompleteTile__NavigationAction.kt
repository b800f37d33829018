package com.valsanor.gql.fragment

/**
 * Requires the label and url strings, while the icon URL may be null.
 */
public interface CompleteTile__NavigationAction {
  public val iconURL: String?

  public val label: String

  public val url: String
}
