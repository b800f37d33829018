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
) {
    /** The seek bar shows with the asset's metadata: not while the asset loads. */
    val showSeekBar: Boolean get() = showAssetMetadata
}
