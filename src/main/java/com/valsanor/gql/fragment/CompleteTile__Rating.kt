package com.valsanor.gql.fragment

/**
 * Pairs a required classification string with a required value string.
 */
public interface CompleteTile__Rating {
  public val classification: String

  public val `value`: String
}
