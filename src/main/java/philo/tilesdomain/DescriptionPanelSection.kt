package philo.tilesdomain

/**
 * Describes the layout of a description panel tile
 */
data class DescriptionPanelSection(
    val title: String,
    val description: String,
    val showReleaseYear: String?,
    val channelLogoUrl: String?,
    val classification: String?,
    val duration: String?,
    val airTime: String?,
    val isLive: Boolean?,
    val isNew: Boolean?,
    val recordedTagIcon: RecordedTagIconType?,
    val recordedTagLabel: String?,
    val advisories: String?,
)
