package com.valsanor.clientcommon.shared.analytics

import philo.shared.SegmentTrack

/**
 * An analytics event that turns into a Segment track event of its name and properties.
 */
abstract class SegmentTrackable {
    abstract val eventName: String

    abstract fun toProperties(): Array<SegmentPropertyInternal>

    fun toSegmentTrack(): SegmentTrack = SegmentTrack(eventName, toProperties().toSegmentProperties())
}
