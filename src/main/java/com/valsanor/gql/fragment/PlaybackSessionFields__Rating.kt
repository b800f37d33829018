/*
 * Required classification and value; usable as ShowFields__Rating, the broadcast rating and the
 * channel presentation rating.
 */
package com.valsanor.gql.fragment

public interface PlaybackSessionFields__Rating : ShowFields__Rating,
    PlaybackSessionPresentationBroadcast__Rating,
    PlaybackSessionPresentationChannel__Rating {
  override val classification: String

  override val value: String
}
