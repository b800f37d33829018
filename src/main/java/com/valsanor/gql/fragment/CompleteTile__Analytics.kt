package com.valsanor.gql.fragment

/**
 * Exposes one required string, analyticsId, which implementations cannot return as null.
 */
public interface CompleteTile__Analytics {
  public val analyticsId: String
}
