package com.valsanor.gql.fragment

/**
 * Shared base of the node variants; it exposes only __typename, the name of the concrete GraphQL
 * type.
 */
public interface PlaybackSessionFields__Node {
  public val __typename: String
}
