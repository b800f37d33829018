/*
 * Holds display data for one showing; every field except accessibilityText is nullable, so readers
 * must handle missing values.
 */
package philo.tilesdomain

data class ShowingsTile(
    val channelLogoUrl: String?,
    val channelName: String?,
    val isLive: Boolean?,
    val isNew: Boolean?,
    val isVod: Boolean?,
    val isDvr: Boolean?,
    val isBlackout: Boolean?,
    val playStatusIndicator: PlayStatusIndicator?,
    val airTime: String?,
    val duration: String?,
    val accessibilityText: String,
)
