/*
 * Describes one player device: identity strings, activity and targeting flags, timestamps, an
 * optional target player id and an optional shared playback session, matching the twelve fields
 * PlayerFieldsSelections reads.
 */
package com.valsanor.gql.fragment

public interface PlayerFields {
  public val id: String

  public val isActive: Boolean

  public val uuid: String

  public val nickname: String

  public val deviceName: String

  public val deviceType: String

  public val deviceIcon: String

  public val sharedPlaybackSession: PlayerFields__SharedPlaybackSession?

  public val lastTargetedAt: String?

  public val lastUpdatedAt: String

  public val isTargetable: Boolean

  public val targetPlayerId: String?
}
