package com.valsanor.core.analytics

import android.app.Application
import com.valsanor.core.analytics.events.AnalyticsTrackEvent
import com.valsanor.core.util.DelegatedPreferences
import com.valsanor.core.util.Log
import com.valsanor.core.util.TAG
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tracks the app's analytics events. The anonymous id identifies this install before sign-in
 * (it is also the cookie the experiment service assigns anonymous experiments by) and is kept
 * across launches.
 */
@Singleton
class Analytics @Inject constructor(application: Application) {
    private var storedAnonymousId: String by DelegatedPreferences(application, KEY_ANONYMOUS_ID, "")

    fun getAnonymousId(): String =
        storedAnonymousId.ifEmpty { UUID.randomUUID().toString().also { storedAnonymousId = it } }

    fun track(event: AnalyticsTrackEvent) {
        Log.i(TAG, "track ${event.getEventName()} ${event.getProperties()}")
    }

    private companion object {
        const val KEY_ANONYMOUS_ID = "com.valsanor.core.analytics.anonymous_id"
    }
}
