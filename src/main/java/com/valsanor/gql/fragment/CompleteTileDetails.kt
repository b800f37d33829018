package com.valsanor.gql.fragment

/**
 * Holds three nullable strings, and any of them may be absent: description, longDescription and
 * previewURL.
 */
public interface CompleteTileDetails {
  public val description: String?

  public val longDescription: String?

  public val previewURL: String?
}
