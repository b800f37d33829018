/*
 * Names decoder analytics events; DecoderAnalyticsEvent reports the chosen constant's name as its
 * event name.
 */
package com.valsanor.core.playerCranston.exoplayer

enum class DecoderAnalyticsEventType {
    DecoderInitException
}
