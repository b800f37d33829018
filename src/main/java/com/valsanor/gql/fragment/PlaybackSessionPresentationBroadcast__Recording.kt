package com.valsanor.gql.fragment

/**
 * Recording reference made of two required strings, id and type.
 */
public interface PlaybackSessionPresentationBroadcast__Recording {
  public val id: String

  public val type: String
}
