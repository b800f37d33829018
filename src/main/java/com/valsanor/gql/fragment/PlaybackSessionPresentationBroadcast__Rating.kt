/*
 * Broadcast rating that the channel and recording presentation ratings extend.
 */
package com.valsanor.gql.fragment

public interface PlaybackSessionPresentationBroadcast__Rating : ShowFields__Rating {
  public override val classification: String

  public override val value: String
}
