/*
 * Recording presentation rating; it narrows the broadcast rating and adds no fields.
 */
package com.valsanor.gql.fragment

public interface PlaybackSessionPresentationRecording__Rating : ShowFields__Rating,
    PlaybackSessionPresentationBroadcast__Rating {
  public override val classification: String

  public override val value: String
}
