package com.valsanor.core.analytics

import android.content.Context
import io.sentry.android.core.SentryAndroid
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Crash and error reporting through Sentry's Android SDK. Where reports go is the manifest's
 * io.sentry.dsn setting; an empty one leaves reporting off.
 */
@Singleton
class SentryInteractor @Inject constructor() {
    fun setup(context: Context) {
        SentryAndroid.init(context)
    }
}
