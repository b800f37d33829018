package com.valsanor.clientcommon.player.renderer

import com.valsanor.clientcommon.follow.store.FollowStore
import com.valsanor.clientcommon.player.MIN_THRESHOLD_FOR_JUMP_TO_LIVE
import com.valsanor.clientcommon.player.MIN_THRESHOLD_FOR_START_OVER_MS
import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.player.store.kextensions.getAssetMetadataForUi
import com.valsanor.clientcommon.player.store.kextensions.getAssetOrNull
import com.valsanor.clientcommon.player.store.kextensions.getCurrentAssetStateOrNull
import com.valsanor.clientcommon.player.store.kextensions.getPlaybackStateOrNull
import com.valsanor.clientcommon.player.store.kextensions.isBufferingDuringPlayback
import com.valsanor.clientcommon.player.store.kextensions.isPlaybackRemote
import com.valsanor.clientcommon.player.store.kextensions.shouldShowNextAsset
import com.valsanor.clientcommon.player.store.kextensions.toNextAssetMetadata
import com.valsanor.clientcommon.shared.mvi.MergedRenderer
import philo.player.navigation.state.PlayerNavigationState
import philo.player.overlay.state.ControlsOverlayState

class ControlsOverlayRenderer(
    handler: (ControlsOverlayState) -> Unit
) : MergedRenderer<PlayerStore.State, FollowStore.State, ControlsOverlayState>(handler) {

    /**
     * This renders only for Started states while the controls overlay is visible. The first render
     * with the overlay visible always passes, and later ones pass only if a watched field of
     * either store changed.
     */
    override fun shouldRenderNewState(newState1: PlayerStore.State, oldState1: PlayerStore.State?, newState2: FollowStore.State, oldState2: FollowStore.State?): Boolean {
        if (newState1 !is PlayerStore.State.Started) return false
        val navigationState = newState1.getNavigationState()
        if (navigationState.overlayVisibility != PlayerNavigationState.PlayerOverlayVisibility.CONTROLS_OVERLAY) return false

        // This is also true when there is no previous state, since null never equals
        // CONTROLS_OVERLAY.
        val didOverlayVisibilityChange = navigationState.overlayVisibility != oldState1?.getNavigationState()?.overlayVisibility

        // track observed state to determine if any update is necessary
        if (!didOverlayVisibilityChange) {
            // Reaching here means the overlay was already visible, so any change in playback,
            // asset, pending seek, connect state, settings, session validation or follow state
            // forces a render.
            return !(
                    newState1.playbackState == oldState1?.getPlaybackStateOrNull() &&
                            newState1.getCurrentAssetStateOrNull() == oldState1?.getCurrentAssetStateOrNull() &&
                            newState1.pendingSeek == (oldState1 as? PlayerStore.State.Started)?.pendingSeek &&
                            newState1.philoConnectState == (oldState1 as? PlayerStore.State.Started)?.philoConnectState &&
                            newState1.playerSettings == (oldState1 as PlayerStore.State.Started).playerSettings &&
                            newState1.isValidatingPlaybackSession == oldState1.isValidatingPlaybackSession &&
                            newState2 == oldState2
                    )
        }

        return true
    }

    override fun toUiState(state1: PlayerStore.State, state2: FollowStore.State): ControlsOverlayState? {
        if (state1 !is PlayerStore.State.Started) return null
        val nextAssetMetadata = state1.toNextAssetMetadata()

        // Playback controls appear once the current asset is no longer loading.
        val isShowingPlaybackUi = state1.currentAssetState !is PlayerStore.CurrentAssetState.CurrentAssetStateLoading

        return ControlsOverlayState(
            if (state1.playbackState.currentPlayWhenReady) ControlsOverlayState.PlayButtonState.PAUSE else ControlsOverlayState.PlayButtonState.PLAY,
            if (state1.playbackState.currentPlayWhenReady) "pause" else "play",
            (state1.philoConnectState as? PlayerStore.PhiloConnectState.SenderState)?.let {
                // The spinner shows while a sender request is pending or the acknowledged version
                // lags the last sent one, and also during buffering or session validation.
                it.isRequestPending || it.currentRequestVersion < it.lastSentRequestVersion
            } == true || state1.isBufferingDuringPlayback() || state1.isValidatingPlaybackSession,
            if (state1.isPlaybackRemote()) {
                // Remote playback shows the pending seek thumbnail and falls back to the episode
                // image. Local playback shows no image.
                state1.pendingSeek?.targetPositionImageUrl ?: state1.getCurrentAssetStateOrNull()?.getAssetOrNull()?.episodeImageUrlXl
            } else null,
            state1.pendingSeek?.targetPositionImageUrl != null,
            state1.currentAssetState.getAssetMetadataForUi(),
            nextAssetMetadata.takeIf { state1.shouldShowNextAsset(it) },
            isShowingPlaybackUi,
            isShowingPlaybackUi && state1.playbackState.relativePositionMs > MIN_THRESHOLD_FOR_START_OVER_MS && state1.currentAssetState.getAssetOrNull()?.isStartOverDeactivated != true,
            isShowingPlaybackUi && when(state1.playbackSession.isLive) {
                // For live playback, jumping is offered only while the position trails the
                // duration by more than MIN_THRESHOLD_FOR_JUMP_TO_LIVE.
                true -> state1.playbackState.positionMs < state1.playbackState.durationMs - MIN_THRESHOLD_FOR_JUMP_TO_LIVE
                // For non-live playback, jumping only needs next-asset metadata to exist, even
                // when shouldShowNextAsset hides that asset.
                false -> nextAssetMetadata != null
            },
            isShowingPlaybackUi,
            isShowingPlaybackUi,
            "Start over",
            if (state1.playbackSession.isLive) "Jump to live" else  "Jump to next",
            if (state2.error == null) {
                // A follow error overrides every follow state with ERROR.
                when {
                    // Uncredentialed Users cannot follow
                    state2.isUncredentialed -> ControlsOverlayState.SaveButtonState.HIDDEN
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
                // Mute wins over the volume level, and a null volume also shows MUTED. The buckets
                // are below 0.3 LOW, below 0.6 MEDIUM and otherwise HIGH, so 0.45 gives MEDIUM.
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
