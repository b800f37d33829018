/*
 * Builds the player's quality-of-experience analytics events from store states and publishes each
 * one as a Segment track PlayerEvent through the publish callback. Every event carries the same
 * three property groups: asset, playback state and ad break. The extensions at the end of the file
 * derive these from the state, and each executor method adds the event's own fields. The executor
 * also opens and closes the rebuffering tracker, which the stream end event reads. A factory
 * creates the executor around its publish callback.
 */
package com.valsanor.clientcommon.player.store.executors

import com.valsanor.clientcommon.player.analytics.toCommonQOEProperties
import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.player.store.PlayerStore.AnalyticsTracker.ClientLoadingAnalyticsTracker
import com.valsanor.clientcommon.player.store.PlayerStore.AnalyticsTracker.StartedAnalyticsTracker
import com.valsanor.clientcommon.player.store.PlayerStore.PlaybackState.PlaybackStatus
import com.valsanor.clientcommon.player.store.PlayerStore.State
import com.valsanor.clientcommon.player.store.kextensions.assetOrNull
import com.valsanor.clientcommon.player.store.kextensions.currentAssetStateOrNull
import com.valsanor.clientcommon.player.store.kextensions.isBufferingDuringPlayback
import com.valsanor.clientcommon.player.store.kextensions.playbackSessionOrNull
import com.valsanor.clientcommon.player.store.kextensions.playbackStateOrNull
import com.valsanor.clientcommon.shared.analytics.SegmentPropertyInternal
import com.valsanor.clientcommon.shared.analytics.SegmentTrackable
import com.valsanor.clientcommon.shared.analytics.toPrimitiveBoolean
import com.valsanor.clientcommon.shared.analytics.toPrimitiveDouble
import com.valsanor.clientcommon.shared.analytics.toPrimitiveString
import com.valsanor.clientcommon.shared.util.TimeHelper
import java.util.UUID
import philo.player.events.PlayerEvent

interface AnalyticsExecutorFactory {
    fun create(publish: (PlayerEvent) -> Unit): AnalyticsExecutor
}

class AnalyticsExecutorFactoryImpl : AnalyticsExecutorFactory {
    override fun create(publish: (PlayerEvent) -> Unit): AnalyticsExecutor = AnalyticsExecutor(publish)
}

/**
 * Publishes the stream's quality-of-experience events as Segment tracks.
 */
class AnalyticsExecutor(
    private val publish: (PlayerEvent) -> Unit,
) {
    /**
     * Times are measured from the entry point's request: to the start of loading, to the manifest
     * (the session's creation) and to the first playing state.
     */
    fun playbackSessionStarted(started: State.Started, clientLoadingAnalyticsTracker: ClientLoadingAnalyticsTracker) {
        // All three times are in milliseconds after requestTime. For example, a request at 1000,
        // loading started at 1200, client loading at 1800 and now at 3500 give 2500, 200 and 800.
        val requestTime = started.entryPoint.requestTime
        track(
            StreamStartedEvent(
                assetProperties = started.toCommonQOEProperties(),
                playbackStateProperties = started.toCommonPlaybackStateProperties(),
                adProperties = started.toCommonAdProperties(),
                timeToStreamStartMs = TimeHelper.nowAsDouble - requestTime,
                timeToStartLoadingMs = clientLoadingAnalyticsTracker.loadingAnalyticsTracker.startedLoadingAt - requestTime,
                timeToManifestAvailableMs = clientLoadingAnalyticsTracker.clientStartedLoadingAt - requestTime,
            )
        )
    }

    /**
     * An error is tracked as a stream error before the stream end.
     */
    fun playbackSessionEnded(terminalState: State, error: PlayerStore.PlaybackError?) {
        // Both events come from the same terminal state. A failed session is therefore tracked
        // twice: first as erred, then as ended with didError true.
        if (error != null) {
            track(
                StreamErredEvent(
                    assetProperties = terminalState.toCommonQOEProperties(),
                    playbackStateProperties = terminalState.toCommonPlaybackStateProperties(),
                    adProperties = terminalState.toCommonAdProperties(),
                    description = error.description,
                    code = error.errorCode,
                    philoCode = error.philoCode,
                    detailedErrorName = error.detailedErrorName,
                    httpStatusCode = error.httpStatusCode,
                    isConnected = error.isConnected,
                )
            )
        }
        track(terminalState.toStreamEnded(error))
    }

    /**
     * A rebuffering is tracked from the first buffering state after playback started until the
     * next state that is not buffering.
     */
    fun updateAnalyticsDuringPlayback(started: State.Started): StartedAnalyticsTracker {
        // The updated tracker is returned, not stored. The next call reads
        // started.analyticsTracker, so it sees an open rebuffering only if the caller kept the
        // result in the state.
        val tracker = started.analyticsTracker
        val isBuffering = started.playbackState.playbackStatus == PlaybackStatus.BUFFERING
        return when {
            // Opening a rebuffering records the current time and a fresh random id. Later
            // buffering states, while the tracker is set, keep both unchanged.
            isBuffering && tracker.rebufferingTracker == null -> tracker.copy(
                rebufferingTracker = StartedAnalyticsTracker.RebufferingTracker(
                    rebufferingStartedAt = TimeHelper.nowAsDouble,
                    rebufferingEventId = UUID.randomUUID().toString(),
                )
            )
            // Any status that is not buffering closes the rebuffering, paused included.
            !isBuffering && tracker.rebufferingTracker != null -> tracker.copy(rebufferingTracker = null)
            else -> tracker
        }
    }

    /**
     * The caller gives the status code and an optional message. The event adds the beacon's URL to
     * the usual three property groups.
     */
    fun adBeaconRequestFailed(state: State.Started, beacon: PlayerStore.AdBeacon, statusCode: Int, message: String? = null) {
        track(
            AdBeaconRequestFailedEvent(
                assetProperties = state.toCommonQOEProperties(),
                playbackStateProperties = state.toCommonPlaybackStateProperties(),
                adProperties = state.toCommonAdProperties(),
                beaconUrl = beacon.url,
                statusCode = statusCode,
                message = message,
            )
        )
    }

    /**
     * Every event leaves through here: it becomes a Segment track wrapped in a
     * SegmentTrackPlayerEvent.
     */
    private fun track(event: SegmentTrackable) {
        publish(PlayerEvent.SegmentTrackPlayerEvent(event.toSegmentTrack()))
    }
}

/**
 * The stream end event for a session that ends in this state.
 */
internal fun State.toStreamEnded(error: PlayerStore.PlaybackError?) = StreamEndedEvent(
    assetProperties = toCommonQOEProperties(),
    playbackStateProperties = toCommonPlaybackStateProperties(),
    adProperties = toCommonAdProperties(),
    isBuffering = isBufferingDuringPlayback,
    didError = error != null,
    didPlaybackStart = this is State.Started,
    didReceiveManifest = this is State.Started || this is State.ClientLoading,
    isRebuffering = (this as? State.Started)?.analyticsTracker?.rebufferingTracker != null,
)

/**
 * Asset properties come from the entry point plus the asset and playback session the state holds.
 * Either of those may be null when the state has none.
 */
private fun State.toCommonQOEProperties() =
    entryPoint.toCommonQOEProperties(currentAssetStateOrNull?.assetOrNull, playbackSessionOrNull)

/**
 * Where playback stands when an event is tracked; every field is null before playback started.
 */
data class CommonPlaybackStateProperties(
    val positionMs: Double?,
    val durationMs: Double?,
    val playbackStatus: String?,
    val playWhenReady: Boolean?,
) {
    // The array always holds all four keys, whether or not their values are null.
    fun toProperties(): Array<SegmentPropertyInternal> = arrayOf(
        SegmentPropertyInternal("positionMs", positionMs.toPrimitiveDouble()),
        SegmentPropertyInternal("durationMs", durationMs.toPrimitiveDouble()),
        SegmentPropertyInternal("playbackStatus", playbackStatus.toPrimitiveString()),
        SegmentPropertyInternal("playWhenReady", playWhenReady.toPrimitiveBoolean()),
    )
}

/**
 * The ad break playing when an event is tracked.
 */
data class CommonAdProperties(
    val adBreakId: String,
    val adBreakStartPositionMs: Double,
    val adBreakEndPositionMs: Double,
) {
    /**
     * All three values are non-null here. Outside an ad break there is no CommonAdProperties to
     * convert.
     */
    fun toProperties(): Array<SegmentPropertyInternal> = arrayOf(
        SegmentPropertyInternal("adBreakId", adBreakId.toPrimitiveString()),
        SegmentPropertyInternal("adBreakStartPositionMs", adBreakStartPositionMs.toPrimitiveDouble()),
        SegmentPropertyInternal("adBreakEndPositionMs", adBreakEndPositionMs.toPrimitiveDouble()),
    )
}

/**
 * Reads the playback state once and copies four of its fields, the status as its enum name. A
 * state without a playback state gives null in every field.
 */
fun State.toCommonPlaybackStateProperties(): CommonPlaybackStateProperties =
    playbackStateOrNull.let {
        CommonPlaybackStateProperties(
            positionMs = it?.positionMs,
            durationMs = it?.durationMs,
            playbackStatus = it?.playbackStatus?.name,
            playWhenReady = it?.currentPlayWhenReady,
        )
    }

/**
 * Null outside an ad break.
 */
fun State.toCommonAdProperties(): CommonAdProperties? =
    playbackStateOrNull?.currentAdBreak?.let {
        // Copies the current ad break's id and its start and end positions in milliseconds.
        CommonAdProperties(it.id, it.startPositionMs, it.endPositionMs)
    }
