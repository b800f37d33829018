/*
 * Links a shared playback session id to its requested and played assets.
 */
package com.valsanor.gql.fragment

public interface PlayerFields__SharedPlaybackSession {
  public val id: String

  public val requestedAsset: PlayerFields__RequestedAsset

  public val playedAsset: PlayerFields__PlayedAsset
}
