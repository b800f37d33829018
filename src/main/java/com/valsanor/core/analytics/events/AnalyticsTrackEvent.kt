package com.valsanor.core.analytics.events

import kotlinx.serialization.json.JsonObject

/** An event to track: its name and its properties. */
abstract class AnalyticsTrackEvent {
    abstract fun getEventName(): String

    open fun getProperties(): JsonObject = JsonObject(emptyMap())
}
