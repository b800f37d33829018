package philo.tilesdomain

/**
 * Represents an Episode tile rendered as an "extra" in the Tiles product.
 *
 * @property primaryText The primary text displayed on the tile.
 * @property description An optional description of the content.
 * @property imageUrl The URL of the image to display on the tile.
 * @property isLive A boolean indicating whether the content is currently live.
 * @property isNew A boolean indicating whether the content is new.
 * @property duration An optional string representing the duration of the content.
 * @property airTime An optional string representing the air time of the content.
 * @property expiresIn An optional string indicating when the content expires.
 * @property isDimmed A boolean indicating whether the tile should be displayed in a dimmed state.
 * @property playStatusIndicator An optional [PlayStatusIndicator] representing the play status of the content.
 * @property recordedTagIcon An optional [RecordedTagIconType] representing the icon for the recorded tag.
 * @property recordedTagLabel An optional string for the recorded tag label.
 * @property accessibilityText The text provided to screen readers for accessibility.
 */
data class EpisodeExtraTile(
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
