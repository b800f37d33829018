/*
 * Display data for one watch option tile; only primaryText and accessibilityText are non-null, and
 * every other field is nullable.
 */
package philo.tilesdomain

/**
 * Play status icons are held separately for the focused and unfocused states.
 */
data class WatchOptionPanelTile(
  val primaryText: String,
  val channelName: String?,
  val channelLogoUrl: String?,
  val isLive: Boolean?,
  val recordedTagIcon: RecordedTagIconType?,
  val recordedTagLabel: String?,
  val isDimmed: Boolean?,
  val duration: String?,
  val classification: String?,
  val airTime: String?,
  val expiresIn: String?,
  val unfocusedPlayStatusIcon: PlayStatusIndicatorIcon?,
  val focusedPlayStatusIcon: PlayStatusIndicatorIcon?,
  val accessibilityText: String,
)
