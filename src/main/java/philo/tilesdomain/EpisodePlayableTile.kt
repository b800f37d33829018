package philo.tilesdomain

/**
 * Represents an Episode tile rendered as a "playable" in the Tiles product.
 *
 * @property primaryText The primary text of the tile.
 * @property description The description text of the tile.
 * @property imageUrl The URL of the image to be displayed in the tile.
 * @property isLive A boolean indicating whether the content is currently live.
 * @property isNew A boolean indicating whether the content is new.
 * @property duration The duration of the content.
 * @property airTime The air time of the content.
 * @property expiresIn The duration until the content expires.
 * @property isDimmed A boolean indicating whether the tile should be displayed in a dimmed state.
 * @property playStatusIndicator An optional indicator showing the playback status of the content.
 * @property recordedTagIcon An optional icon indicating whether the content is recorded.
 * @property recordedTagLabel An optional label providing information about the recording.
 * @property accessibilityText The text provided to screen readers for accessibility purposes.
 */
data class EpisodePlayableTile(
    val primaryText: String,
    val description: String?,
    val imageUrl: String,
    val isLive: Boolean,
    val isNew: Boolean,
    val duration: String?,
    val airTime: String?,
    val expiresIn: String?,
    val isDimmed: Boolean,
    val playStatusIndicator: PlayStatusIndicator?,
    val recordedTagIcon: RecordedTagIconType?,
    val recordedTagLabel: String?,
    val accessibilityText: String
)
