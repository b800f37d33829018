/*
 * VOD presentation rating that extends ShowFields__Rating directly, not the broadcast rating.
 */
package com.valsanor.gql.fragment

public interface PlaybackSessionPresentationVod__Rating : ShowFields__Rating {
  public override val classification: String

  public override val value: String
}
