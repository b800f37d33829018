package com.valsanor.gql.fragment

/**
 * edges is a nullable array with nullable elements; Array<out> lets subtypes narrow the element
 * type.
 */
public interface PlaybackSessionPresentationChannel__Broadcasts {
  public val edges: Array<out PlaybackSessionPresentationChannel__Edge?>?
}
