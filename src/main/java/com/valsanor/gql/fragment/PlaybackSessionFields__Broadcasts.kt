package com.valsanor.gql.fragment

/**
 * Narrows edges to PlaybackSessionFields__Edge; the array and each of its elements may be null.
 */
public interface PlaybackSessionFields__Broadcasts : PlaybackSessionPresentationChannel__Broadcasts {
  override val edges: Array<out PlaybackSessionFields__Edge?>?
}
