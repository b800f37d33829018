package com.valsanor.philo.store

import android.content.Context
import com.valsanor.philo.launcher.AmazonLauncherHelper
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Broadcasts Amazon launcher capabilities through [AmazonLauncherHelper] when the session is
 * verified or the user signs out.
 */
@Singleton
class AmazonDataFreshnessDelegate @Inject constructor(
    private val amazonLauncherHelper: AmazonLauncherHelper,
) {

    /**
     * Every verified session broadcasts capabilities as true, whatever isNewLogin is.
     */
    fun onSessionVerified(context: Context, isNewLogin: Boolean) {
        amazonLauncherHelper.broadcastCapabilities(context, true)
    }

    /**
     * Sign-out broadcasts false so the launcher stops offering them.
     */
    fun onSignOut(context: Context) {
        amazonLauncherHelper.broadcastCapabilities(context, false)
    }
}
