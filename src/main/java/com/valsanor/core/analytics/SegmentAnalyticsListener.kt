package com.valsanor.core.analytics

import com.valsanor.core.util.Log
import com.valsanor.core.util.TAG
import javax.inject.Inject
import javax.inject.Singleton
import philo.shared.SegmentTrack

/** Receives the track events that the shared client core reports. */
@Singleton
class SegmentAnalyticsListener @Inject constructor() {
    fun onCranstonTrackEvent(segmentTrack: SegmentTrack) {
        Log.i(TAG, "track ${segmentTrack.event} ${segmentTrack.properties.size} properties")
    }
}
