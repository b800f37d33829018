package com.valsanor.gql.fragment

/**
 * Wraps one optional node, typed as the channel broadcast node.
 */
public interface PlaybackSessionPresentationChannel__Edge {
  public val node: PlaybackSessionPresentationChannel__Node?
}
