/*
 * Required classification and value; usable as ShowFields__Rating, the broadcast rating and the
 * recording presentation rating.
 */
package com.valsanor.gql.fragment

public interface PlaybackSessionFields__Rating1 : ShowFields__Rating,
    PlaybackSessionPresentationBroadcast__Rating,
    PlaybackSessionPresentationRecording__Rating {
  override val classification: String

  override val value: String
}
