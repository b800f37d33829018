package com.valsanor.gql.fragment

/**
 * Requires the id and type strings, and satisfies the broadcast and channel recording interfaces
 * at once.
 */
public interface PlaybackSessionFields__Recording :
    PlaybackSessionPresentationBroadcast__Recording,
    PlaybackSessionPresentationChannel__Recording {
  override val id: String

  override val type: String
}
