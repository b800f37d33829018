/*
 * Immutable snapshot of system player playback: asset metadata, position and duration in
 * milliseconds as Doubles, a status, and nullable identifiers, volume and mute values.
 */
package philo.player.system.state

import philo.shared.AssetMetadata

data class SystemPlaybackState(
  val assetMetadata: AssetMetadata?,
  val positionMs: Double,
  val durationMs: Double,
  val systemPlayerStatus: SystemPlayerStatus,
  val errorMessage: String?,
  val assetId: String?,
  val contentId: String?,
  val broadcastId: String?,
  val liveChannelId: String?,
  val currentChannelCallsign: String?,
  val volume: Double?,
  val isMuted: Boolean?,
  val isSenderMode: Boolean,
  val isPreferredMaxBitrateSupported: Boolean
) {
  /**
   * The five statuses; errorMessage is a separate field that nothing here ties to ERRED.
   */
  enum class SystemPlayerStatus {
    PLAYING,
    PAUSED,
    STOPPED,
    BUFFERING,
    ERRED;
  }
}
