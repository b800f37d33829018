package com.valsanor.philo.app.fragment

import com.valsanor.core.analytics.events.AnalyticsScreenEvent
import com.valsanor.core.util.Log
import com.valsanor.core.util.TAG
import javax.inject.Inject

/** Reports the screens the user is shown. A screen without a name is not reported. */
class ScreenAnalyticsDelegate @Inject constructor() {

    fun trackScreenEvent(name: String, isEnabled: Boolean) {
        if (isEnabled) trackScreenEvent(name)
    }

    fun trackScreenEvent(name: String) {
        if (name.isEmpty()) return
        val event = AnalyticsScreenEvent(name)
        Log.i(TAG, "screen ${event.name}")
    }
}
