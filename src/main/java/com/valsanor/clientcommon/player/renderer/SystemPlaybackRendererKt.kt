/*
 * Maps the player store's state into the SystemPlaybackState snapshot that the system player
 * shows. A Started state copies position, duration, asset identifiers and volume settings out of
 * the current asset and playback state. Every other state becomes an empty snapshot, marked ERRED
 * with the error description or STOPPED. Small private helpers turn the internal playback status
 * and the nullable player settings into the external status, volume, mute and bitrate fields. Each
 * helper decides what to report when settings are missing or volume control is unsupported.
 */
package com.valsanor.clientcommon.player.renderer

import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.player.store.kextensions.assetOrNull
import com.valsanor.clientcommon.player.store.kextensions.assetMetadataForUi
import com.valsanor.clientcommon.player.store.kextensions.contentId
import com.valsanor.clientcommon.player.store.kextensions.liveChannelId
import com.valsanor.clientcommon.player.store.kextensions.playerSettingsOrNull
import com.valsanor.clientcommon.player.store.kextensions.primaryId
import com.valsanor.clientcommon.player.store.kextensions.isSenderMode
import philo.player.system.state.SystemPlaybackState
import philo.shared.TargetingMode

/**
 * The when splits only Started from everything else. Any other State subtype falls into the empty
 * branch and is reported as STOPPED unless it is Erred.
 */
internal fun PlayerStore.State.toSystemPlaybackState(): SystemPlaybackState {
  return when (this) {
    is PlayerStore.State.Started -> {
      // Read once so the volume, mute and bitrate helpers below all see the same settings value,
      // which may be null.
      val playerSettings = playerSettingsOrNull
      SystemPlaybackState(
          assetMetadata = currentAssetState.assetMetadataForUi,
          positionMs = playbackState.relativePositionMs,
          durationMs = when (currentAssetState) {
            is PlayerStore.CurrentAssetState.CurrentAssetStateLoaded -> {
              // For a loaded live asset the duration comes from the asset itself, not the player.
              // A non-live loaded asset, like the loading and unknown cases, reports
              // playbackState.durationMs.
              if (playbackSession.isLive) {
                (currentAssetState as PlayerStore.CurrentAssetState.CurrentAssetStateLoaded).asset.durationMs
              } else {
                playbackState.durationMs
              }
            }
            is PlayerStore.CurrentAssetState.CurrentAssetStateLoading -> playbackState.durationMs
            is PlayerStore.CurrentAssetState.CurrentAssetStateUnknown -> playbackState.durationMs
          },
          systemPlayerStatus = playbackState.toExternal(),
          errorMessage = null,
          assetId = currentAssetState.assetOrNull?.primaryId,
          contentId = currentAssetState.assetOrNull?.contentId,
          broadcastId = currentAssetState.assetOrNull?.broadcastId,
          liveChannelId = currentAssetState.assetOrNull?.liveChannelId,
          currentChannelCallsign = currentAssetState.assetOrNull?.channelCallsign,
          volume = playerSettings.toVolume(),
          isMuted = playerSettings?.toIsMuted(),
          isSenderMode = isSenderMode,
          isPreferredMaxBitrateSupported = playerSettings.toIsPreferredMaxBitrateSupported()
      )
    }
    else -> SystemPlaybackState(
        assetMetadata = null,
        positionMs = 0.0,
        durationMs = 0.0,
        systemPlayerStatus = if (this is PlayerStore.State.Erred) {
          // Erred is the only non-started state reported as an error. Its playbackError
          // description also fills errorMessage, which stays null for every other state.
          SystemPlaybackState.SystemPlayerStatus.ERRED
        } else {
          SystemPlaybackState.SystemPlayerStatus.STOPPED
        },
        errorMessage = (this as? PlayerStore.State.Erred)?.playbackError?.description,
        assetId = null,
        contentId = null,
        broadcastId = null,
        liveChannelId = null,
        currentChannelCallsign = null,
        volume = null,
        isMuted = null,
        isSenderMode = entryPoint.targetingMode is TargetingMode.Sender,
        isPreferredMaxBitrateSupported = false
    )
  }
}

/**
 * Builds the same snapshot as the Started branch of toSystemPlaybackState, field for field.
 */
private fun PlayerStore.State.Started.toStartedSystemPlaybackState(): SystemPlaybackState {
  val playerSettings = playerSettingsOrNull
  return SystemPlaybackState(
      assetMetadata = currentAssetState.assetMetadataForUi,
      positionMs = playbackState.relativePositionMs,
      durationMs = when (currentAssetState) {
        is PlayerStore.CurrentAssetState.CurrentAssetStateLoaded -> {
          if (playbackSession.isLive) {
            (currentAssetState as PlayerStore.CurrentAssetState.CurrentAssetStateLoaded).asset.durationMs
          } else {
            playbackState.durationMs
          }
        }
        is PlayerStore.CurrentAssetState.CurrentAssetStateLoading -> playbackState.durationMs
        is PlayerStore.CurrentAssetState.CurrentAssetStateUnknown -> playbackState.durationMs
      },
      systemPlayerStatus = playbackState.toExternal(),
      errorMessage = null,
      assetId = currentAssetState.assetOrNull?.primaryId,
      contentId = currentAssetState.assetOrNull?.contentId,
      broadcastId = currentAssetState.assetOrNull?.broadcastId,
      liveChannelId = currentAssetState.assetOrNull?.liveChannelId,
      currentChannelCallsign = currentAssetState.assetOrNull?.channelCallsign,
      volume = playerSettings.toVolume(),
      isMuted = playerSettings?.toIsMuted(),
      isSenderMode = isSenderMode,
      isPreferredMaxBitrateSupported = playerSettings.toIsPreferredMaxBitrateSupported()
  )
}

private fun PlayerStore.PlaybackState.toExternal(): SystemPlaybackState.SystemPlayerStatus {
  return when (playbackStatus) {
    // READY is split by play-when-ready: true gives PLAYING and false gives PAUSED. The when
    // covers all three statuses without an else, so a new status must be mapped here.
    PlayerStore.PlaybackState.PlaybackStatus.READY -> if (currentPlayWhenReady) {
      SystemPlaybackState.SystemPlayerStatus.PLAYING
    } else {
      SystemPlaybackState.SystemPlayerStatus.PAUSED
    }
    PlayerStore.PlaybackState.PlaybackStatus.BUFFERING -> SystemPlaybackState.SystemPlayerStatus.BUFFERING
    PlayerStore.PlaybackState.PlaybackStatus.STOPPED -> SystemPlaybackState.SystemPlayerStatus.STOPPED
  }
}

/**
 * Volume is reported only when settings exist, are unmuted and support volume control. Muted or
 * absent settings give 0.0, and unmuted settings without volume control give null. For example,
 * null settings give a volume of 0.0 while isMuted ends up null.
 */
private fun PlayerStore.PlayerSettings?.toVolume(): Double? = if (this?.isMuted == false) {
  if (isVolumeControlSupported) {
    volume
  } else {
    null
  }
} else {
  0.0
}

/**
 * Mute state is exposed only when volume control is supported; otherwise it is null, as it is for
 * absent settings.
 */
private fun PlayerStore.PlayerSettings?.toIsMuted(): Boolean? = if (this?.isVolumeControlSupported == true) {
  isMuted
} else {
  null
}

/**
 * True only when the settings and their bitrate list both exist and the list has at least one
 * entry.
 */
private fun PlayerStore.PlayerSettings?.toIsPreferredMaxBitrateSupported(): Boolean =
    this?.availableMaxBitrates?.isNotEmpty() == true
