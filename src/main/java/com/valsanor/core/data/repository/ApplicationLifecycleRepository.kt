/*
 * Counts started activities and keeps one foreground flag in a state flow. The instance has to be
 * registered as the application's activity lifecycle callbacks for the count to move. Only the
 * started and stopped callbacks matter; the rest do nothing.
 */
package com.valsanor.core.data.repository

import android.app.Activity
import android.app.Application
import android.os.Bundle
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Follows the app's activities to tell whether the app is in the foreground: it is while at least
 * one activity is started. [uniqueForegroundFlo] emits each change once.
 */
@Singleton
class ApplicationLifecycleRepository @Inject constructor() : Application.ActivityLifecycleCallbacks {
    private var startedActivities = 0
    private val foregroundFlo = MutableStateFlow(false)

    val uniqueForegroundFlo: Flow<Boolean> = foregroundFlo.asStateFlow()

    val isInForeground: Boolean
        get() = foregroundFlo.value

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
        foregroundFlo.value = true
    }

    override fun onActivityStopped(activity: Activity) {
        // Clamped at zero so that a stop without a matching start cannot push the count below
        // zero. The flag turns false only when the last started activity stops.
        startedActivities = (startedActivities - 1).coerceAtLeast(0)
        foregroundFlo.value = startedActivities > 0
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
