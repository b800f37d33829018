package com.valsanor.gql.fragment

/**
 * Exposes one string, descriptiveText, which implementations must never return as null.
 */
public interface CompleteTile__Accessibility {
  public val descriptiveText: String
}
