package com.valsanor.clientcommon.player.renderer

import com.valsanor.clientcommon.follow.store.FollowStore
import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.player.store.PlayerStore.CurrentAssetState.CurrentAssetStateLoaded
import com.valsanor.clientcommon.player.store.PlayerStore.CurrentAssetState.CurrentAssetStateLoading
import com.valsanor.clientcommon.player.store.PlayerStore.SeekData.StepSpeedForIndicator
import com.valsanor.clientcommon.player.store.kextensions.currentThumbnailId
import com.valsanor.clientcommon.player.store.kextensions.getActivelySeekingOrNull
import com.valsanor.clientcommon.player.store.kextensions.getAssetMetadataForUi
import com.valsanor.clientcommon.player.store.kextensions.getCurrentAssetStateOrNull
import com.valsanor.clientcommon.player.store.kextensions.getOverlayRequestOrNull
import com.valsanor.clientcommon.player.store.kextensions.getPlaybackStateOrNull
import com.valsanor.clientcommon.player.store.kextensions.isBufferingDuringPlayback
import com.valsanor.clientcommon.player.store.kextensions.isValidatingPlaybackSession
import com.valsanor.clientcommon.player.store.kextensions.toNextAsset
import com.valsanor.clientcommon.shared.mvi.MergedRenderer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import philo.player.navigation.state.PlayerNavigationStateV2
import philo.player.overlay.state.ControlsAssetMetadata
import philo.player.overlay.state.ControlsOverlayStateV2
import philo.player.overlay.state.NextAssetMetadata
import philo.player.overlay.state.SeekThumbStreamState
import philo.player.overlay.state.SeekThumbStreamState.StepIndicatorIconType
import philo.shared.ControlsOverlayComponent

internal class ControlsOverlayV2Renderer(
    private val scope: CoroutineScope,
    handler: (ControlsOverlayStateV2) -> Unit
) : MergedRenderer<PlayerStore.State, FollowStore.State, ControlsOverlayStateV2>(handler) {

    companion object {
        /**
         * How long the jump icon stays visible after a single step.
         */
        private const val TIMEOUT_SHOW_JUMP_ICON_MS = 500L
    }

    private var timeoutStepIndicatorJob: Job? = null

    override fun shouldRenderNewState(
        newState1: PlayerStore.State,
        oldState1: PlayerStore.State?,
        newState2: FollowStore.State,
        oldState2: FollowStore.State?
    ): Boolean {
        // Nothing renders unless the player has started and the controls overlay is the visible
        // one.
        if (newState1 !is PlayerStore.State.Started) return false
        val newNavState = newState1.getNavigationStateV2()
        if (newNavState.overlayVisibility != PlayerNavigationStateV2.PlayerOverlayVisibility.CONTROLS_OVERLAY) return false
        val newStartedState = newState1 as? PlayerStore.State.Started
        val oldStartedState = oldState1 as? PlayerStore.State.Started
        // A null old state makes the visibility check true, so the first state with the controls
        // overlay showing always renders. Switching back to the controls overlay also forces a
        // render even when nothing else changed.
        return newNavState.overlayVisibility != oldState1?.getNavigationStateV2()?.overlayVisibility ||
            newState1.getPlaybackStateOrNull() != oldState1.getPlaybackStateOrNull() ||
            newState1.getCurrentAssetStateOrNull() != oldState1.getCurrentAssetStateOrNull() ||
            newState1.getActivelySeekingOrNull() != oldState1.getActivelySeekingOrNull() ||
            newStartedState?.pendingSeek != oldStartedState?.pendingSeek ||
            newStartedState?.philoConnectState != oldStartedState?.philoConnectState ||
            newState1.playerSettings != oldState1?.playerSettings ||
            newStartedState?.isValidatingPlaybackSession != oldStartedState?.isValidatingPlaybackSession ||
            newStartedState?.overlayRequest != oldStartedState?.overlayRequest ||
            newState2 != oldState2
    }

    override fun toUiState(state1: PlayerStore.State, state2: FollowStore.State): ControlsOverlayStateV2? {
        // Runs on every render, so a timeout queued for an earlier jump icon can never overwrite a
        // newer state. A fresh timeout starts only if the new state shows a jump icon again.
        timeoutStepIndicatorJob?.cancel()
        return when (state1) {
            is PlayerStore.State.Started, is PlayerStore.State.ClientLoading -> {
                state1.toControlsOverlayStateV2(state2)
            }
            else -> null
        }
    }

    private fun PlayerStore.State.toControlsOverlayStateV2(followState: FollowStore.State): ControlsOverlayStateV2 {
        val started = this as? PlayerStore.State.Started
        // Anything other than a started player counts as not buffering.
        val buffering = started?.isBufferingDuringPlayback() ?: false
        // The next asset is built only once the current asset has loaded, since its show is
        // compared with the current one.
        val nextAsset = (started?.currentAssetState as? CurrentAssetStateLoaded)?.let { state ->
            started?.toNextAsset()?.let { asset ->
                val isSameShow = state.asset.showId == asset.showId
                // For the same show, the episode image and subtitle are preferred, each falling
                // back to the show image or title. For another show, only the show image and title
                // are used, then the default image.
                NextAssetMetadata(
                    smallImageUrl = (if (isSameShow) asset.episodeImageUrlSmall else null)
                        ?: asset.showImageUrlSmall
                        ?: "https://static.cdn.example/storage/images/default/show-default-m.jpg",
                    title = if (isSameShow) asset.subtitle ?: asset.title else asset.title,
                    accessibilityDescription = "Next : ${asset.accessibilityDescription}"
                )
            }
        }

        val state = if (getActivelySeekingOrNull() == null) {
            // The next-asset preview appears only while the controls request has the Next button
            // focused, even though the buttons get the next asset whenever it exists.
            ControlsOverlayStateV2(
                assetMetadata = getCurrentAssetStateOrNull()
                    ?.let { it.getAssetMetadataForUi() }
                    ?.let {
                        ControlsAssetMetadata(
                            channelLogoUrl = it.channelLogoUrl,
                            title = it.title,
                            subtitle = it.subtitle,
                            accessibilityDescription = it.accessibilityDescription
                        )
                    },
                controlActionButtons = toControlActionButtons(followState, nextAsset),
                nextAsset = (getOverlayRequestOrNull() as? PlayerStore.OverlayRequest.Controls)
                    ?.takeIf { it.focusedComponent == ControlsOverlayComponent.NEXT_BUTTON }
                    ?.let { nextAsset },
                seekThumbStreamState = null,
                showAssetMetadata = started != null && started.currentAssetState !is CurrentAssetStateLoading,
                animatePlayPause = started == null ||
                    started.currentAssetState is CurrentAssetStateLoading ||
                    buffering ||
                    isValidatingPlaybackSession()
            )
        } else {
            // Auto-step speed picks the arrow icon; a single step shows the jump icon instead
            val stepIndicatorIconType = getActivelySeekingOrNull()
                ?.let { seeking ->
                    when (getActivelySeekingOrNull()?.autoStepState?.stepSpeed?.stepSpeedForIndicator) {
                        // LOW, MEDIUM and HIGH step speeds map to one, two and three arrows. Any
                        // `forward` value other than true, including null, picks the backward
                        // icon.
                        StepSpeedForIndicator.LOW -> {
                            if (getActivelySeekingOrNull()?.autoStepState?.forward == true) {
                                StepIndicatorIconType.FORWARD1
                            } else {
                                StepIndicatorIconType.BACKWARD1
                            }
                        }
                        StepSpeedForIndicator.MEDIUM -> {
                            if (getActivelySeekingOrNull()?.autoStepState?.forward == true) {
                                StepIndicatorIconType.FORWARD2
                            } else {
                                StepIndicatorIconType.BACKWARD2
                            }
                        }
                        StepSpeedForIndicator.HIGH -> {
                            if (getActivelySeekingOrNull()?.autoStepState?.forward == true) {
                                StepIndicatorIconType.FORWARD3
                            } else {
                                StepIndicatorIconType.BACKWARD3
                            }
                        }
                        else -> when {
                            // With no auto-step speed, this is a single step. Forward is checked
                            // before backward, and neither gives no icon.
                            seeking.didStepForward -> StepIndicatorIconType.JUMP_FORWARD
                            seeking.didStepBackward -> StepIndicatorIconType.JUMP_BACKWARD
                            else -> null
                        }
                    }
                }
            // Seeking swaps the metadata and buttons for the thumbstream. The thumbstream shows by
            // default when there is no auto-step speed.
            ControlsOverlayStateV2(
                assetMetadata = null,
                controlActionButtons = emptyArray(),
                nextAsset = null,
                seekThumbStreamState = SeekThumbStreamState(
                    stepIndicatorIconType = stepIndicatorIconType,
                    showThumbstream = getActivelySeekingOrNull()?.autoStepState?.stepSpeed?.isThumbStreamEnabled ?: true,
                    thumbstreamId = getActivelySeekingOrNull()?.currentThumbnailId(),
                    accessibilityDescription = toSeekAccessibilityDescription(stepIndicatorIconType),
                    adStartHintText = toAdStartHintText()
                ),
                showAssetMetadata = started != null && started.currentAssetState !is CurrentAssetStateLoading,
                animatePlayPause = started == null ||
                    started.currentAssetState is CurrentAssetStateLoading ||
                    buffering ||
                    isValidatingPlaybackSession()
            ).also {
                // Only single-step jump icons are timed out. The auto-step arrow icons stay until
                // the seek state itself changes.
                if (it.seekThumbStreamState?.stepIndicatorIconType in arrayOf(
                        StepIndicatorIconType.JUMP_FORWARD,
                        StepIndicatorIconType.JUMP_BACKWARD
                    )
                ) {
                    timeoutJumpIcon(it)
                }
            }
        }
        return state
    }

    // Clears the jump step indicator after a short delay
    private fun timeoutJumpIcon(state: ControlsOverlayStateV2) {
        timeoutStepIndicatorJob = scope.launch {
            delay(TIMEOUT_SHOW_JUMP_ICON_MS)
            // Reposts the state captured when the timeout was queued, with only the step icon
            // cleared. This holds because any newer render cancels this job first.
            updateUiState(
                state.copy(
                    seekThumbStreamState = state.seekThumbStreamState?.copy(stepIndicatorIconType = null)
                )
            )
        }
    }
}
