package com.valsanor.philo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.valsanor.philo.notifications.push.PlatformPushNotificationManager
import com.valsanor.philo.notifications.push.PushNotificationData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Opens the push notification the user tapped: its link through DeeplinkActivity (marked as coming
 * from a push, for tracking), or the app when it has none; the app hears of the tap through the
 * push notification manager.
 */
@AndroidEntryPoint(BroadcastReceiver::class)
class DeeplinkReceiver : Hilt_DeeplinkReceiver() {

    @Inject
    lateinit var pushNotificationManager: PlatformPushNotificationManager

    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt base class injects the fields here.
        super.onReceive(context, intent)
        val data = PushNotificationData.from(intent.extras ?: Bundle())
        pushNotificationManager.onNotificationClicked(data)
        val launchIntent = data.url?.let {
            DeeplinkActivity.getDeepLinkIntent(
                context,
                Uri.parse(it),
                Intent.FLAG_ACTIVITY_NEW_TASK,
                isFromPushNotification = true,
                externalId = data.externalId
            )
        } ?: context.packageManager.getLaunchIntentForPackage(context.packageName)?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        launchIntent?.let(context::startActivity)
    }
}
