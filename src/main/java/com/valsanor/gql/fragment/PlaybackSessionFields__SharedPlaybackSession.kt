package com.valsanor.gql.fragment

/**
 * Holds only a required id string for the shared session.
 */
public interface PlaybackSessionFields__SharedPlaybackSession {
  public val id: String
}
