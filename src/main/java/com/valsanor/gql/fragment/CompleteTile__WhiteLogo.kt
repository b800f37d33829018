package com.valsanor.gql.fragment

/**
 * Holds one nullable string, smallWhite, so callers must check it for null.
 */
public interface CompleteTile__WhiteLogo {
  public val smallWhite: String?
}
