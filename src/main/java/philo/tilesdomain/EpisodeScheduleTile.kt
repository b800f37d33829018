/*
 * Immutable data for one episode tile; the nullable fields stand for text, play status and
 * recorded tags that a tile may lack.
 */
package philo.tilesdomain

data class EpisodeScheduleTile(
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
    val accessibilityText: String,
)
