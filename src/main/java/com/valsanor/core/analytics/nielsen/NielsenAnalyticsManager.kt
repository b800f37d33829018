package com.valsanor.core.analytics.nielsen

// Stand-in: Nielsen's audience measurement SDK is an ad-measurement service that cannot be had
// here. This plain class takes the app's calls so the app runs; it measures nothing.

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

/** Starts audience measurement with the app: once the app is created and once it is initialized. */
@Singleton
class NielsenAnalyticsManager @Inject constructor() {
    fun onAppCreated(context: Context, coroutineScope: CoroutineScope) {
    }

    fun onAppInitialized(context: Context, coroutineScope: CoroutineScope) {
    }
}
