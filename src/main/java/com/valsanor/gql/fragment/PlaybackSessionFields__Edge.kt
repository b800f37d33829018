package com.valsanor.gql.fragment

/**
 * Narrows the optional node to PlaybackSessionFields__Node1, the broadcast shape found inside
 * channel edges.
 */
public interface PlaybackSessionFields__Edge : PlaybackSessionPresentationChannel__Edge {
  override val node: PlaybackSessionFields__Node1?
}
