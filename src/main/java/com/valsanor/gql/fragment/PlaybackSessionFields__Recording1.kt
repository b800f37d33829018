package com.valsanor.gql.fragment

/**
 * Requires the id and type strings, and satisfies the broadcast and recording recording interfaces
 * at once.
 */
public interface PlaybackSessionFields__Recording1 :
    PlaybackSessionPresentationBroadcast__Recording,
    PlaybackSessionPresentationRecording__Recording {
  override val id: String

  override val type: String
}
