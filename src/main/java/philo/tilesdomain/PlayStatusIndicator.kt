/*
 * Describes playback progress: a nullable watched flag, a completion percentage with its type, and
 * an icon.
 */
package philo.tilesdomain

data class PlayStatusIndicator(
    val isWatched: Boolean?,
    val percentageType: PercentageType,
    val percentageCompleted: Double,
    val playStatusIndicatorIcon: PlayStatusIndicatorIcon
)
