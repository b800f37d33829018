package com.valsanor.core.analytics.nielsen

import androidx.media3.extractor.metadata.emsg.EventMessage

/**
 * Receives the player's events for audience measurement: one session per channel call sign, the
 * in-band event messages of the stream and play/pause changes. A flavour may provide none.
 */
interface NielsenAnalyticsListener {
    fun onStartPlaybackSession(callSign: String)
    fun onEndPlaybackSession()
    fun onEmsgBox(eventMessage: EventMessage)
    fun onIsPlayingChanged(isPlaying: Boolean)
}
