/*
 * Each value is one immutable snapshot of the overlay. A change means a new copy, and snapshots
 * compare field by field. Nullable fields such as volumeLevel, receiverName and both metadata
 * fields may be absent, while volumeIcon and the text fields always have a value.
 */
package philo.player.overlay.state

import philo.shared.AssetMetadata

/**
 * The player's controls overlay: play/pause, the visible controls, asset metadata, save and
 * volume state.
 */
data class ControlsOverlayState(
    val playButtonState: PlayButtonState,
    val playButtonAccessibilityDescription: String,
    val isControlRequestPending: Boolean,
    val backgroundImageUrl: String?,
    val isBackgroundImageBlurred: Boolean,
    val assetMetadata: AssetMetadata?,
    val nextAssetMetadata: AutoPlayAssetMetadata?,
    val isSeekBarVisible: Boolean,
    val isStartOverVisible: Boolean,
    val isJumpToNextVisible: Boolean,
    val isStepForwardVisible: Boolean,
    val isStepBackwardVisible: Boolean,
    val startOverText: String,
    val jumpToNextText: String,
    val saveButtonState: SaveButtonState,
    val volumeLevel: Double?,
    val volumeIcon: VolumeIcon,
    val captionsEnabled: Boolean,
    val receiverName: String?,
    val jumpByMs: Double,
) {
    enum class PlayButtonState {
        PLAY,
        PAUSE,
    }

    /**
     * HIDDEN is the only value that hides the button; the others are states it can be drawn in.
     */
    enum class SaveButtonState {
        HIDDEN,
        LOADING,
        SAVED,
        SAVING,
        RECENTLY_SAVED,
        UNSAVED,
        UNSAVING,
        ERROR,
    }

    /**
     * Four icon steps, set apart from volumeLevel, which may be null while the icon is still
     * shown.
     */
    enum class VolumeIcon {
        MUTED,
        LOW,
        MEDIUM,
        HIGH,
    }
}
