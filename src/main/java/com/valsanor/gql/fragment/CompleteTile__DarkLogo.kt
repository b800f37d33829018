package com.valsanor.gql.fragment

/**
 * Holds one nullable string, smallDark, so callers must check it for null.
 */
public interface CompleteTile__DarkLogo {
  public val smallDark: String?
}
