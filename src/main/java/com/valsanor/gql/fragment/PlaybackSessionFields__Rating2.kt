/*
 * Required classification and value; usable as ShowFields__Rating and the VOD presentation rating.
 */
package com.valsanor.gql.fragment

public interface PlaybackSessionFields__Rating2 : ShowFields__Rating,
    PlaybackSessionPresentationVod__Rating {
  override val classification: String

  override val value: String
}
