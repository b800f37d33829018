/*
 * One app-wide instance holds the push registration state and the channels that hand clicks and
 * permission answers to collectors. startHandshake registers with the push service, passing a
 * callback that turns incoming messages into system notifications through postNotification.
 * Tapping such a notification sends its data to DeeplinkReceiver, and the data comes back through
 * onNotificationClicked into pushNotificationClicked. createNotificationChannels should run before
 * messages arrive, since postNotification posts on the message's channel id.
 */
package com.valsanor.philo.notifications.push

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.valsanor.core.util.Log
import com.valsanor.philo.DeeplinkReceiver
import com.valsanor.philo.R
import com.valsanor.philo.util.NotificationChannelHelper
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import stubs.push.PushService

/**
 * The device's side of push notifications: the app's registration with the push service
 * ([handshakeState]), the system notifications its messages become, the permission to post them, and
 * the messages the user opens ([pushNotificationClicked], each handed out once).
 */
@Singleton
class PlatformPushNotificationManager @Inject constructor(
    private val application: Application,
) {
    private val _handshakeState = MutableStateFlow<HandshakeState>(HandshakeState.NotStarted)
    val handshakeState: StateFlow<HandshakeState> = _handshakeState.asStateFlow()

    /**
     * Buffered, so clicks that arrive before anyone collects wait in the channel; receiveAsFlow
     * hands each click to one collector only.
     */
    private val clicked = Channel<PushNotificationData>(Channel.BUFFERED)
    val pushNotificationClicked: Flow<PushNotificationData> = clicked.receiveAsFlow()

    /**
     * Conflated: only the latest answer waits for a collector, and trySend on it does not fail
     * while the channel is open.
     */
    private val permissionResults = Channel<Boolean?>(Channel.CONFLATED)
    /** The answers to [askNotificationPermission]: null where the system has no prompt and its settings opened instead. */
    val notificationPermissionResults: Flow<Boolean?> = permissionResults.receiveAsFlow()

    fun createNotificationChannels(context: Context) {
        NotificationChannelHelper.createOrUpdateChannels(context)
    }

    /** Registers with the push service once; its messages then become system notifications. */
    fun startHandshake() {
        // Only a successful registration stops a retry; after Failed or NotStarted, a call
        // registers again.
        if (_handshakeState.value is HandshakeState.Registered) return
        _handshakeState.value = try {
            HandshakeState.Registered(PushService.register(application) { context, data -> postNotification(context, PushNotificationData.from(data)) })
        } catch (e: Exception) {
            Log.e(TAG, "push registration failed", e)
            HandshakeState.Failed(e)
        }
    }

    fun areNotificationsEnabled(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

    /** The system's permission prompt (Android 13 and later); before that, the app's notification settings. */
    fun askNotificationPermission(activity: Activity) {
        // A ComponentActivity is needed for its activityResultRegistry; on older systems, or with
        // another kind of Activity, the settings screen opens instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && activity is ComponentActivity) {
            lateinit var launcher: ActivityResultLauncher<String>
            // Registered without a lifecycle owner, so the registration lasts until it is
            // unregistered. The callback unregisters itself on its first result, which is why
            // launcher is declared lateinit above.
            launcher = activity.activityResultRegistry.register(PERMISSION_REQUEST_KEY, ActivityResultContracts.RequestPermission()) {
                launcher.unregister()
                permissionResults.trySend(it)
            }
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            openNotificationSettings(activity)
            // Null, because the settings screen returns no answer.
            permissionResults.trySend(null)
        }
    }

    fun openNotificationSettings(context: Context) {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as the
        // Application.
        context.startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /** The user opened [data]'s notification (DeeplinkReceiver). */
    fun onNotificationClicked(data: PushNotificationData) {
        // trySend does not suspend; if the buffer is full, the click is dropped.
        clicked.trySend(data)
    }

    private fun postNotification(context: Context, data: PushNotificationData) {
        if (!areNotificationsEnabled(context)) {
            Log.i(TAG, "notifications are off; message dropped")
            return
        }
        // The same key gives the same id, so a later message replaces the earlier notification.
        // Example: two messages with notificationId "a" both post under "a".hashCode(); when
        // neither id is present, the title decides.
        val id = (data.notificationId ?: data.externalId ?: data.title).hashCode()
        // Using the id as the request code with FLAG_UPDATE_CURRENT lets a repeated message
        // refresh the extras of the existing PendingIntent. FLAG_IMMUTABLE supplies the explicit
        // mutability flag that newer Android versions require.
        val contentIntent = PendingIntent.getBroadcast(
            context,
            id,
            Intent(context, DeeplinkReceiver::class.java).putExtras(data.toBundle()),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, data.channelId)
            .setSmallIcon(R.drawable.ic_philo_notification)
            .setContentTitle(data.title)
            .setContentText(data.body)
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .build()
        try {
            // notify can throw SecurityException when posting is not allowed; the exception is
            // logged so the push callback carries on.
            NotificationManagerCompat.from(context).notify(id, notification)
        } catch (e: SecurityException) {
            Log.e(TAG, "not allowed to post notifications", e)
        }
    }

    private companion object {
        const val TAG = "PlatformPushNotificationManager"
        const val PERMISSION_REQUEST_KEY = "push_notification_permission"
    }
}
