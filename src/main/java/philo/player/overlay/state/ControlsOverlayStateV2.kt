package philo.player.overlay.state

/**
 * The controls overlay of the second player design: metadata and action buttons, or the
 * thumbstream while seeking.
 */
data class ControlsOverlayStateV2(
    val controlsAssetMetadata: ControlsAssetMetadata?,
    val controlsActionsButtons: Array<ControlActionButton>,
    val nextAssetMetadata: NextAssetMetadata?,
    val seekThumbStreamState: SeekThumbStreamState?,
    val showAssetMetadata: Boolean,
    val animatePlayPause: Boolean,
)
