/*
 * Marks a seek bar span by its start and end percentages.
 */
package philo.player.overlay.state

data class SeekBarSection(
    val startPercent: Double,
    val endPercent: Double
)
