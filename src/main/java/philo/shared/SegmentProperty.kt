package philo.shared

/**
 * One property of a Segment event: its key and its plain value.
 */
data class SegmentProperty(
    val key: String,
    val value: Any?,
)
