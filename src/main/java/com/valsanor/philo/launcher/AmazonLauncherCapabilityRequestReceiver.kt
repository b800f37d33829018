/*
 * Checks login status each time a broadcast arrives. appNavInteractor is injected by the Hilt base
 * class, and the check runs in a GlobalScope coroutine that is not tied to the receiver.
 */
package com.valsanor.philo.launcher

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.valsanor.philo.app.interactor.AppNavInteractor
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint(BroadcastReceiver::class)
class AmazonLauncherCapabilityRequestReceiver : Hilt_AmazonLauncherCapabilityRequestReceiver() {

    @Inject
    lateinit var appNavInteractor: AppNavInteractor

    override fun onReceive(context: Context, intent: Intent) {
        // This call must come first, because the Hilt base performs injection here.
        super.onReceive(context, intent)
        GlobalScope.launch {
            // The launched coroutine's own scope is passed to the check.
            appNavInteractor.checkLoginStatus(this)
        }
    }
}
