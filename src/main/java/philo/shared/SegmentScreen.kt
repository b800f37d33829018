package philo.shared

/**
 * A Segment screen event for the page the user opened.
 */
data class SegmentScreen(
    val name: String,
)
