/*
 * Builds the controls overlay model from the player store state and the follow store state, which
 * are the two inputs of a MergedRenderer. shouldRenderNewState gates the work. It lets a pair
 * through only for a started player showing CONTROLS_OVERLAY, and, while the overlay stays open,
 * only when a watched player field or the follow state has changed. toUiState then derives
 * buttons, labels, visibility flags and volume from the pair in one positional constructor call.
 * The private extensions further down express the same rules step by step, and
 * toControlsOverlayState combines them with named arguments.
 */
package com.valsanor.clientcommon.player.renderer

import com.valsanor.clientcommon.follow.store.FollowStore
import com.valsanor.clientcommon.player.MIN_THRESHOLD_FOR_JUMP_TO_LIVE
import com.valsanor.clientcommon.player.MIN_THRESHOLD_FOR_START_OVER_MS
import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.player.store.kextensions.assetMetadataForUi
import com.valsanor.clientcommon.player.store.kextensions.assetOrNull
import com.valsanor.clientcommon.player.store.kextensions.currentAssetStateOrNull
import com.valsanor.clientcommon.player.store.kextensions.playbackStateOrNull
import com.valsanor.clientcommon.player.store.kextensions.isBufferingDuringPlayback
import com.valsanor.clientcommon.player.store.kextensions.isPlaybackRemote
import com.valsanor.clientcommon.player.store.kextensions.shouldShowNextAsset
import com.valsanor.clientcommon.player.store.kextensions.toNextAssetMetadata
import com.valsanor.clientcommon.shared.mvi.MergedRenderer
import philo.player.navigation.state.PlayerNavigationState
import philo.player.overlay.state.ControlsOverlayState
import com.valsanor.clientcommon.player.store.PlayerStore.CurrentAssetState
import com.valsanor.clientcommon.player.store.PlayerStore.PhiloConnectState.SenderState
import philo.player.overlay.state.AutoPlayAssetMetadata

class ControlsOverlayRenderer(
    handler: (ControlsOverlayState) -> Unit
) : MergedRenderer<PlayerStore.State, FollowStore.State, ControlsOverlayState>(handler) {

    /**
     * Decides whether a new overlay state is worth building. A state other than Started, or a
     * visibility other than CONTROLS_OVERLAY, stops here. The first state in which the overlay
     * becomes visible always passes.
     */
    override fun shouldRenderNewState(newState1: PlayerStore.State, oldState1: PlayerStore.State?, newState2: FollowStore.State, oldState2: FollowStore.State?): Boolean {
        if (newState1 !is PlayerStore.State.Started) return false
        val navigationState = newState1.navigationState
        if (navigationState.overlayVisibility != PlayerNavigationState.PlayerOverlayVisibility.CONTROLS_OVERLAY) return false

        // Compared with the previous player state; a null previous state counts as a change.
        val didOverlayVisibilityChange = navigationState.overlayVisibility != oldState1?.navigationState?.overlayVisibility

        // track observed state to determine if any update is necessary
        if (!didOverlayVisibilityChange) {
            // Reaching here means the previous visibility was also CONTROLS_OVERLAY, so oldState1
            // is non-null. A render is needed if any watched value differs: playback state,
            // current asset state, pending seek, connect state, player settings, session
            // validation, or anything in the follow state. Changes to other player fields while
            // the overlay stays open produce no update.
            return !(
                    newState1.playbackState == oldState1?.playbackStateOrNull &&
                            newState1.currentAssetStateOrNull == oldState1?.currentAssetStateOrNull &&
                            newState1.pendingSeek == (oldState1 as? PlayerStore.State.Started)?.pendingSeek &&
                            newState1.philoConnectState == (oldState1 as? PlayerStore.State.Started)?.philoConnectState &&
                            newState1.playerSettings == (oldState1 as PlayerStore.State.Started).playerSettings &&
                            newState1.isValidatingPlaybackSession == oldState1.isValidatingPlaybackSession &&
                            newState2 == oldState2
                    )
        }

        return true
    }

    /**
     * Maps both states positionally into ControlsOverlayState, in the same order as the named
     * arguments in toControlsOverlayState; a player state that is not Started yields null.
     */
    override fun toUiState(state1: PlayerStore.State, state2: FollowStore.State): ControlsOverlayState? {
        if (state1 !is PlayerStore.State.Started) return null
        // Computed once because it feeds both the Up Next metadata and the jump visibility below.
        val nextAssetMetadata = state1.toNextAssetMetadata()

        // While the current asset is loading, the step forward, step backward, start over, jump
        // and seek bar flags are all false.
        val isShowingPlaybackUi = state1.currentAssetState !is PlayerStore.CurrentAssetState.CurrentAssetStateLoading

        return ControlsOverlayState(
            if (state1.playbackState.currentPlayWhenReady) ControlsOverlayState.PlayButtonState.PAUSE else ControlsOverlayState.PlayButtonState.PLAY,
            if (state1.playbackState.currentPlayWhenReady) "pause" else "play",
            (state1.philoConnectState as? PlayerStore.PhiloConnectState.SenderState)?.let {
                // Busy when a connect sender request is outstanding: either it is flagged pending
                // or its current version lags the last sent version, for example current 3 against
                // last sent 5. Connect states other than sender count as not pending.
                it.isRequestPending || it.currentRequestVersion < it.lastSentRequestVersion
            } == true || state1.isBufferingDuringPlayback || state1.isValidatingPlaybackSession,
            if (state1.isPlaybackRemote) {
                // Only for remote playback: the pending seek's target image is used first, then
                // the current asset's XL episode image, else null.
                state1.pendingSeek?.targetPositionImageUrl ?: state1.currentAssetStateOrNull?.assetOrNull?.episodeImageUrlXl
            } else null,
            state1.pendingSeek?.targetPositionImageUrl != null,
            state1.currentAssetState.assetMetadataForUi,
            nextAssetMetadata.takeIf { state1.shouldShowNextAsset(it) },
            isShowingPlaybackUi,
            isShowingPlaybackUi && state1.playbackState.relativePositionMs > MIN_THRESHOLD_FOR_START_OVER_MS && state1.currentAssetState.assetOrNull?.isStartOverDeactivated != true,
            isShowingPlaybackUi && when(state1.playbackSession.isLive) {
                // When live, the button shows only while the position is more than
                // MIN_THRESHOLD_FOR_JUMP_TO_LIVE before the duration. Otherwise it shows whenever
                // a next asset exists, even when shouldShowNextAsset keeps that asset out of Up
                // Next.
                true -> state1.playbackState.positionMs < state1.playbackState.durationMs - MIN_THRESHOLD_FOR_JUMP_TO_LIVE
                false -> nextAssetMetadata != null
            },
            isShowingPlaybackUi,
            isShowingPlaybackUi,
            "Start over",
            if (state1.playbackSession.isLive) "Jump to live" else  "Jump to next",
            if (state2.followError == null) {
                // A follow error overrides everything and yields ERROR. Without one,
                // uncredentialed users get HIDDEN, and everyone else gets the one-to-one mapping
                // of the follow state.
                when {
                    // Uncredentialed Users cannot follow
                    state2.isUncredentialed() -> ControlsOverlayState.SaveButtonState.HIDDEN
                    else -> when(state2.activeFollowState) {
                        FollowStore.State.FollowState.HIDDEN -> ControlsOverlayState.SaveButtonState.HIDDEN
                        FollowStore.State.FollowState.LOADING -> ControlsOverlayState.SaveButtonState.LOADING
                        FollowStore.State.FollowState.FOLLOWED -> ControlsOverlayState.SaveButtonState.SAVED
                        FollowStore.State.FollowState.FOLLOWING -> ControlsOverlayState.SaveButtonState.SAVING
                        FollowStore.State.FollowState.RECENTLY_FOLLOWED -> ControlsOverlayState.SaveButtonState.RECENTLY_SAVED
                        FollowStore.State.FollowState.UNFOLLOWED -> ControlsOverlayState.SaveButtonState.UNSAVED
                        FollowStore.State.FollowState.UNFOLLOWING -> ControlsOverlayState.SaveButtonState.UNSAVING
                    }
                }
            } else ControlsOverlayState.SaveButtonState.ERROR,
            state1.playerSettings.volume,
            when {
                // Muted takes precedence over the level. Otherwise a volume below 0.3 is LOW,
                // below 0.6 is MEDIUM and anything else is HIGH, while a missing volume shows
                // MUTED. For example, 0.3 gives MEDIUM and 0.6 gives HIGH.
                state1.playerSettings.isMuted -> ControlsOverlayState.VolumeIcon.MUTED
                else -> state1.playerSettings.volume?.let {
                    when {
                        it < 0.3 -> ControlsOverlayState.VolumeIcon.LOW
                        it < 0.6 -> ControlsOverlayState.VolumeIcon.MEDIUM
                        else -> ControlsOverlayState.VolumeIcon.HIGH
                    }
                } ?: ControlsOverlayState.VolumeIcon.MUTED
             },
            state1.playerSettings.captionsEnabled,
            state1.philoConnectSharedState?.receiverName,
            10000.toDouble()
        )
    }

}

/**
 * Pause icon while playback is set to play when ready, play icon otherwise.
 */
private fun PlayerStore.State.Started.toPlayButtonState(): ControlsOverlayState.PlayButtonState =
    if (playbackState.currentPlayWhenReady) {
        ControlsOverlayState.PlayButtonState.PAUSE
    } else {
        ControlsOverlayState.PlayButtonState.PLAY
    }

/**
 * Lower-case label that matches the play button state above.
 */
private fun PlayerStore.State.Started.toPlayButtonAccessibilityDescription(): String =
    if (playbackState.currentPlayWhenReady) "pause" else "play"

/**
 * Same save button rules as in toUiState: ERROR on any follow error, then HIDDEN for
 * uncredentialed users, then one button state per follow state.
 */
private fun FollowStore.State.toSaveButtonState(): ControlsOverlayState.SaveButtonState = if (followError == null) {
    if (isUncredentialed()) {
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
 * A null volume falls back to MUTED. The thresholds are strict, so exactly 0.3 is MEDIUM.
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
 * The checks run in order and the first one that fails returns false. A position exactly at the
 * threshold still hides the button.
 */
private fun PlayerStore.State.Started.isStartOverVisible(): Boolean {
    // Don't show during loading screens.
    if (currentAssetState is CurrentAssetState.CurrentAssetStateLoading) return false

    // Start over should not be enabled if it's before the initial threshold.
    if (playbackState.relativePositionMs <= MIN_THRESHOLD_FOR_START_OVER_MS) return false

    // Start over should not be enabled for deactivated assets. If in doubt, enable.
    if (currentAssetState.assetOrNull?.isStartOverDeactivated == true) return false

    return true
}

/**
 * toControlsOverlayState passes the unfiltered toNextAssetMetadata result, so a next asset that
 * shouldShowNextAsset rejects still enables jump to next.
 */
private fun PlayerStore.State.Started.isJumpToNextVisible(
    nextAsset: AutoPlayAssetMetadata?,
): Boolean {
    // Don't show during loading screens.
    if (currentAssetState is CurrentAssetState.CurrentAssetStateLoading) return false

    return if (playbackSession.isLive) {
        // Jump to live should not be enabled if it's within the live threshold.
        playbackState.positionMs < playbackState.durationMs - MIN_THRESHOLD_FOR_JUMP_TO_LIVE
    } else {
        // Jump to next should not be enabled if there isn't a next asset.
        nextAsset != null
    }
}

/**
 * The live flag picks the label that matches the jump target rule in isJumpToNextVisible.
 */
private fun PlayerStore.State.Started.toJumpToNextText(): String =
    if (playbackSession.isLive) "Jump to live" else "Jump to next"

private fun PlayerStore.State.Started.toStartOverText(): String {
    return "Start over"
}

/**
 * Both the seek bar and the step backward button use this flag.
 */
private fun PlayerStore.State.Started.isSeekBarVisible(): Boolean {
    // Don't show during loading screens.
    if (currentAssetState is CurrentAssetState.CurrentAssetStateLoading) return false
    return true
}

/**
 * Builds the same overlay state as toUiState from named local values, each computed by the helpers
 * above; the follow state feeds only the save button.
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
        isBufferingDuringPlayback ||
        isValidatingPlaybackSession
    // Sender background image url
    val backgroundImageUrl = toBackgroundImageUrl()
    // Is sender background image blurred?
    val isSenderBackgroundBlurred = toIsBackgroundImageBlurred()
    // Asset metadata
    val assetMetadataForUi = currentAssetState.assetMetadataForUi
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

    // jumpByMs gets the fixed 10000.0 held in volumeRateOfChange. The step forward and step
    // backward flags follow the same loading check as the seek bar.
    return ControlsOverlayState(
        playButtonState = playButtonState,
        playButtonAccessibilityDescription = playButtonAccessibilityDescription,
        isControlRequestPending = isBusy,
        backgroundImageUrl = backgroundImageUrl,
        isBackgroundImageBlurred = isSenderBackgroundBlurred,
        assetMetadata = assetMetadataForUi,
        nextAssetMetadata = nextAssetMetadata,
        isStepForwardVisible = !isLoading,
        isStartOverVisible = isStartOverVisible,
        isJumpToNextVisible = isJumpToNextVisible,
        isSeekBarVisible = isSeekBarVisible,
        isStepBackwardVisible = isSeekBarVisible,
        startOverText = startOverText,
        jumpToNextText = jumpToNextText,
        saveButtonState = saveButtonState,
        volumeLevel = volume,
        volumeIcon = volumeIcon,
        captionsEnabled = closedCaptioningEnabled,
        receiverName = receiverName,
        jumpByMs = volumeRateOfChange
    )
}

/**
 * Only remote playback gets a background image; a pending seek image takes precedence over the
 * asset's XL episode image.
 */
private fun PlayerStore.State.Started.toBackgroundImageUrl(): String? =
    if (isPlaybackRemote) {
        pendingSeek?.targetPositionImageUrl ?: currentAssetStateOrNull?.assetOrNull?.episodeImageUrlXl
    } else {
        null
    }

/**
 * Blurred whenever a pending seek carries an image, whether or not playback is remote.
 */
private fun PlayerStore.State.Started.toIsBackgroundImageBlurred() = pendingSeek?.targetPositionImageUrl != null

/**
 * Only a sender connect state can be pending. It is pending when a request is flagged pending or
 * the current version lags the last sent version. Any other connect state, including null, gives
 * false.
 */
private fun PlayerStore.State.Started.isSenderRequestPending() =
    (philoConnectState as? SenderState)?.let {
        it.isRequestPending || it.currentRequestVersion < it.lastSentRequestVersion
    } ?: false
