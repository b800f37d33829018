/*
 * Narrows a broadcast's recording to a non-null id and type string.
 */
package com.valsanor.gql.fragment

public interface PlaybackSessionPresentationRecording__Recording :
    PlaybackSessionPresentationBroadcast__Recording {
  override val id: String

  override val type: String
}
