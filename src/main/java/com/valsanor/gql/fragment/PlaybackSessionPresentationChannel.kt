package com.valsanor.gql.fragment

/**
 * Holds only an optional broadcasts connection, so callers must handle null.
 */
public interface PlaybackSessionPresentationChannel {
  public val broadcasts: PlaybackSessionPresentationChannel__Broadcasts?
}
