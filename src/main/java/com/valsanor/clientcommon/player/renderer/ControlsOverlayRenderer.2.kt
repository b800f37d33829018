package com.valsanor.clientcommon.player.renderer

import com.valsanor.clientcommon.follow.store.FollowStore
import com.valsanor.clientcommon.player.MIN_THRESHOLD_FOR_JUMP_TO_LIVE
import com.valsanor.clientcommon.player.MIN_THRESHOLD_FOR_START_OVER_MS
import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.player.store.PlayerStore.CurrentAssetState
import com.valsanor.clientcommon.player.store.PlayerStore.PhiloConnectState.SenderState
import com.valsanor.clientcommon.player.store.kextensions.getAssetMetadataForUi
import com.valsanor.clientcommon.player.store.kextensions.getAssetOrNull
import com.valsanor.clientcommon.player.store.kextensions.getCurrentAssetStateOrNull
import com.valsanor.clientcommon.player.store.kextensions.isBufferingDuringPlayback
import com.valsanor.clientcommon.player.store.kextensions.isPlaybackRemote
import com.valsanor.clientcommon.player.store.kextensions.shouldShowNextAsset
import com.valsanor.clientcommon.player.store.kextensions.toNextAssetMetadata
import philo.player.overlay.state.AutoPlayAssetMetadata
import philo.player.overlay.state.ControlsOverlayState

private fun PlayerStore.State.Started.toPlayButtonState(): ControlsOverlayState.PlayButtonState =
    if (playbackState.currentPlayWhenReady) {
        ControlsOverlayState.PlayButtonState.PAUSE
    } else {
        ControlsOverlayState.PlayButtonState.PLAY
    }

private fun PlayerStore.State.Started.toPlayButtonAccessibilityDescription(): String =
    if (playbackState.currentPlayWhenReady) "pause" else "play"

/**
 * Any follow error shows ERROR, even for uncredentialed users; without an error, uncredentialed
 * users never see the button.
 */
private fun FollowStore.State.toSaveButtonState(): ControlsOverlayState.SaveButtonState = if (error == null) {
    if (isUncredentialed) {
        ControlsOverlayState.SaveButtonState.HIDDEN
    } else {
        when (activeFollowState) {
            FollowStore.State.FollowState.HIDDEN -> ControlsOverlayState.SaveButtonState.HIDDEN
            FollowStore.State.FollowState.LOADING -> ControlsOverlayState.SaveButtonState.LOADING
            FollowStore.State.FollowState.FOLLOWED -> ControlsOverlayState.SaveButtonState.SAVED
            FollowStore.State.FollowState.FOLLOWING -> ControlsOverlayState.SaveButtonState.SAVING
            FollowStore.State.FollowState.RECENTLY_FOLLOWED -> ControlsOverlayState.SaveButtonState.RECENTLY_SAVED
            FollowStore.State.FollowState.UNFOLLOWED -> ControlsOverlayState.SaveButtonState.UNSAVED
            FollowStore.State.FollowState.UNFOLLOWING -> ControlsOverlayState.SaveButtonState.UNSAVING
        }
    }
} else {
    ControlsOverlayState.SaveButtonState.ERROR
}

/**
 * Muted, or no known volume, both show the muted icon. Otherwise 0.25 gives LOW, 0.3 gives MEDIUM
 * (the bounds are exclusive) and 0.6 or more gives HIGH.
 */
private fun PlayerStore.PlayerSettings.toVolumeIcon(): ControlsOverlayState.VolumeIcon {
    if (isMuted) return ControlsOverlayState.VolumeIcon.MUTED
    val level = volume ?: return ControlsOverlayState.VolumeIcon.MUTED
    return when {
        level < 0.3 -> ControlsOverlayState.VolumeIcon.LOW
        level < 0.6 -> ControlsOverlayState.VolumeIcon.MEDIUM
        else -> ControlsOverlayState.VolumeIcon.HIGH
    }
}

/**
 * A position equal to the threshold still hides Start over; a missing asset or an unset
 * deactivation flag leaves it visible.
 */
private fun PlayerStore.State.Started.isStartOverVisible(): Boolean {
    // Don't show during loading screens.
    if (currentAssetState is CurrentAssetState.CurrentAssetStateLoading) return false

    // Start over should not be enabled if it's before the initial threshold.
    if (playbackState.relativePositionMs <= MIN_THRESHOLD_FOR_START_OVER_MS) return false

    // Start over should not be enabled for deactivated assets. If in doubt, enable.
    if (currentAssetState.getAssetOrNull()?.isStartOverDeactivated == true) return false

    return true
}

private fun PlayerStore.State.Started.isJumpToNextVisible(
    nextAsset: AutoPlayAssetMetadata?,
): Boolean {
    // Don't show during loading screens.
    if (currentAssetState is CurrentAssetState.CurrentAssetStateLoading) return false

    // For live, the button appears only once the position falls more than the threshold behind the
    // duration, so it stays hidden near the live edge.
    return if (playbackSession.isLive) {
        // Jump to live should not be enabled if it's within the live threshold.
        playbackState.positionMs < playbackState.durationMs - MIN_THRESHOLD_FOR_JUMP_TO_LIVE
    } else {
        // Jump to next should not be enabled if there isn't a next asset.
        nextAsset != null
    }
}

private fun PlayerStore.State.Started.toJumpToNextText(): String =
    if (playbackSession.isLive) "Jump to live" else "Jump to next"

private fun PlayerStore.State.Started.toStartOverText(): String {
    return "Start over"
}

private fun PlayerStore.State.Started.isSeekBarVisible(): Boolean {
    // Don't show during loading screens.
    if (currentAssetState is CurrentAssetState.CurrentAssetStateLoading) return false
    return true
}

/**
 * Jump to next visibility uses the unfiltered next-asset metadata, while the Up Next metadata is
 * further filtered by shouldShowNextAsset, so the button can show while Up Next is null.
 */
private fun PlayerStore.State.Started.toControlsOverlayState(followState: FollowStore.State): ControlsOverlayState {
    // Next asset (Up Next)
    val jumpToNextAttributes = toNextAssetMetadata()
    // Is video controls bubble loading?
    val isLoading = currentAssetState is CurrentAssetState.CurrentAssetStateLoading
    // Is seekbar visible?
    val isSeekBarVisible = !isLoading
    // Play button state
    val playButtonState = if (playbackState.currentPlayWhenReady) {
        ControlsOverlayState.PlayButtonState.PAUSE
    } else {
        ControlsOverlayState.PlayButtonState.PLAY
    }
    // Play button accessibility description
    val playButtonAccessibilityDescription = if (playbackState.currentPlayWhenReady) "pause" else "play"
    // Playback isBusy
    val isBusy = isSenderRequestPending() ||
        isBufferingDuringPlayback() ||
        isValidatingPlaybackSession
    // Sender background image url
    val backgroundImageUrl = toBackgroundImageUrl()
    // Is sender background image blurred?
    val isSenderBackgroundBlurred = toIsBackgroundImageBlurred()
    // Asset metadata
    val assetMetadataForUi = currentAssetState.getAssetMetadataForUi()
    // Up Next asset metadata
    val nextAssetMetadata = if (shouldShowNextAsset(jumpToNextAttributes)) {
        jumpToNextAttributes
    } else {
        null
    }
    // Start Over is visible
    val isStartOverVisible = isStartOverVisible()
    // Jump to next is visible
    val isJumpToNextVisible = isJumpToNextVisible(jumpToNextAttributes)
    // Jump to next text
    val jumpToNextText = toJumpToNextText()
    // Start over text
    val startOverText = toStartOverText()
    // Save button state
    val saveButtonState = followState.toSaveButtonState()
    // PlayerSettings volume
    val volume = playerSettings.volume
    // Volume icon
    val volumeIcon = playerSettings.toVolumeIcon()
    // Closed captioning enabled
    val closedCaptioningEnabled = playerSettings.captionsEnabled
    // Philo Connect receiver name
    val receiverName = philoConnectSharedState?.receiverName
    // Volume rate of change
    val volumeRateOfChange = 10000.0

    // Start over enablement, play button enablement and seek bar visibility all track the loading
    // state, so all three are off while an asset loads.
    return ControlsOverlayState(
        playButtonState = playButtonState,
        playButtonAccessibilityDescription = playButtonAccessibilityDescription,
        isBusy = isBusy,
        senderBackgroundImageUrl = backgroundImageUrl,
        isSenderBackgroundBlurred = isSenderBackgroundBlurred,
        assetMetadata = assetMetadataForUi,
        nextAssetMetadata = nextAssetMetadata,
        isPlayButtonEnabled = !isLoading,
        isStartOverVisible = isStartOverVisible,
        isJumpToNextVisible = isJumpToNextVisible,
        isSeekBarVisible = isSeekBarVisible,
        isStartOverEnabled = isSeekBarVisible,
        startOverText = startOverText,
        jumpToNextText = jumpToNextText,
        saveButtonState = saveButtonState,
        volume = volume,
        volumeIcon = volumeIcon,
        closedCaptioningEnabled = closedCaptioningEnabled,
        receiverName = receiverName,
        volumeRateOfChange = volumeRateOfChange
    )
}

/**
 * A background image is only produced for remote playback; local playback always gets null. A
 * pending seek's target-frame image wins over the episode artwork.
 */
private fun PlayerStore.State.Started.toBackgroundImageUrl(): String? =
    if (isPlaybackRemote()) {
        pendingSeek?.targetPositionImageUrl ?: getCurrentAssetStateOrNull()?.getAssetOrNull()?.episodeImageUrlXl
    } else {
        null
    }

/**
 * Blurred exactly when the background is a pending seek's target-frame image, so blur and that
 * image source stay in step.
 */
private fun PlayerStore.State.Started.toIsBackgroundImageBlurred() = pendingSeek?.targetPositionImageUrl != null

/**
 * True only for a sender whose request is still pending or whose acknowledged version lags the
 * last one sent; any other connect state, including null, counts as not pending and so never marks
 * playback busy.
 */
private fun PlayerStore.State.Started.isSenderRequestPending() =
    (philoConnectState as? SenderState)?.let {
        it.isRequestPending || it.currentRequestVersion < it.lastSentRequestVersion
    } ?: false
