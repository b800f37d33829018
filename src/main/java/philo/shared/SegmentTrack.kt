package philo.shared

/**
 * A Segment track event: its name and its properties.
 */
class SegmentTrack(
    val event: String,
    val properties: Array<SegmentProperty>,
)
