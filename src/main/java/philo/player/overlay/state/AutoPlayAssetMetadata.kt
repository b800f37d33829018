/*
 * Display data for the next auto-play item, where only accessibilityDescription and imageUrl are
 * non-null.
 */
package philo.player.overlay.state

data class AutoPlayAssetMetadata(
    val countDownLabel: String?,
    val countDownTimeRemaining: String?,
    val accessibilityDescription: String,
    val title: String?,
    val imageUrl: String
)
