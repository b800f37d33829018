package com.valsanor.philo.playerCranston.viewModel

import philo.player.overlay.state.AutoPlayAssetMetadata
import philo.player.overlay.state.ControlsOverlayState
import philo.shared.AssetMetadata

/**
 * What the phone and tablet controls overlay shows: the controls state joined with where the
 * player's navigation stands.
 */
data class PlayerControlsState(
    val playButtonState: ControlsOverlayState.PlayButtonState,
    val playButtonAccessibilityDescription: String,
    val isControlRequestPending: Boolean,
    val backgroundImageUrl: String?,
    val showBackgroundImage: Boolean,
    val isBackgroundImageBlurred: Boolean,
    val isMetadataVisible: Boolean,
    val assetMetadata: AssetMetadata?,
    val nextAssetMetadata: AutoPlayAssetMetadata?,
    val isOverlayVisible: Boolean,
    val isPlayPauseButtonVisible: Boolean,
    val isSeekBarVisible: Boolean,
    val isStartOverVisible: Boolean,
    val isJumpToNextVisible: Boolean,
    val isStepForwardVisible: Boolean,
    val isStepBackwardVisible: Boolean,
    val startOverAccessibilityDescription: String,
    val jumpToNextText: String,
    val saveButtonState: ControlsOverlayState.SaveButtonState,
    val volumeLevel: Double?,
    val volumeIcon: ControlsOverlayState.VolumeIcon,
    val isCaptionsEnabled: Boolean,
    val isSeekOverlay: Boolean,
    val isControlsOverlay: Boolean,
    val isAutoplayVisible: Boolean,
)
