/*
 * Keeps the latest video and audio formats that loads delivered downstream, for reading from any
 * thread.
 */
package com.valsanor.core.playerCranston.repository

import androidx.media3.common.Format
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.source.MediaLoadData
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The formats the player is loading now, as the analytics events report them.
 */
@UnstableApi
@Singleton
class ExoPlayerMetadataRepository @Inject constructor() : AnalyticsListener {

    /**
     * Volatile because analytics events arrive on the playback thread while readers may run
     * elsewhere. The value is null until a video load reports a format.
     */
    @Volatile
    var videoFormat: Format? = null
        private set

    @Volatile
    var audioFormat: Format? = null
        private set

    /**
     * Loads without a format, and tracks of other types such as text, leave both fields as they
     * were.
     */
    override fun onDownstreamFormatChanged(eventTime: AnalyticsListener.EventTime, mediaLoadData: MediaLoadData) {
        val format = mediaLoadData.trackFormat ?: return
        when (mediaLoadData.trackType) {
            androidx.media3.common.C.TRACK_TYPE_VIDEO -> videoFormat = format
            androidx.media3.common.C.TRACK_TYPE_AUDIO -> audioFormat = format
        }
    }
}
