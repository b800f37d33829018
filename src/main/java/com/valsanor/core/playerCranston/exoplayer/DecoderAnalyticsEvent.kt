/*
 * Describes one decoder failure as an analytics event whose name comes from the enum type and
 * whose JSON properties combine the caller's session, retry and delay values with a snapshot of
 * the renderer's last recorded format change. Both snapshot fields are read once, when the object
 * is constructed, so later format changes do not alter an event already built.
 */
package com.valsanor.core.playerCranston.exoplayer

import com.valsanor.core.analytics.events.AnalyticsTrackEvent
import com.valsanor.core.util.DeviceInfo

import kotlin.time.DurationUnit

import kotlinx.datetime.Clock
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class DecoderAnalyticsEvent(
    private val sessionId: String,
    private val retryCount: Int,
    private val recreateDelay: Long,
    private val exceptionType: String,
    private val type: DecoderAnalyticsEventType = DecoderAnalyticsEventType.DecoderInitException,
    val deviceInfo: DeviceInfo,
) : AnalyticsTrackEvent() {

    /**
     * Falls back to "none" when no change is recorded, which is distinct from the "No diff" that
     * getFormatDiffStr returns for identical formats.
     */
    private val decoderRecreateDetails = RetryingMediaCodecVideoRenderer.lastFormatChange?.getFormatDiffStr()
        ?: "none"

    // Milliseconds since the last format change was captured, or -1 when there was none
    private val elapsedTimeMs: Long = RetryingMediaCodecVideoRenderer.lastFormatChange?.captureTime?.let {
        (Clock.System.now() - it).toLong(DurationUnit.MILLISECONDS)
    } ?: -1L

    override fun getProperties(): JsonObject {
        return buildJsonObject {
            put("exception_type", exceptionType)
            put("session_id", sessionId)
            put("retries", retryCount)
            put("recreate_reason", decoderRecreateDetails)
            put("elapsed_time_ms", elapsedTimeMs)
            put("recreate_delay", recreateDelay)
            put("device_model", deviceInfo.modelName)
        }
    }

    /**
     * Yields the constant's name, so the default type gives the event name "DecoderInitException".
     */
    override fun getEventName() = type.name
}
