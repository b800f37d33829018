package com.valsanor.philo.playerCranston.mediasession

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import com.valsanor.philo.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Holds the player while it plays: the player activity binds here for its dispatcher, the media
 * session's notification keeps the service in the foreground, and media buttons sent to it reach
 * the session. It stops itself when the player closes.
 */
@AndroidEntryPoint(Service::class)
class MediaPlaybackService : Hilt_MediaPlaybackService() {

    @Inject lateinit var playerDispatcherIoBinder: PlayerDispatcherIoBinder

    private val mediaPlaybackInteractor: MediaPlaybackInteractor
        get() = playerDispatcherIoBinder.mediaPlaybackInteractor

    override fun onCreate() {
        super.onCreate()
        NotificationManagerCompat.from(this).createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(getString(R.string.notification_channel_playback))
                .build()
        )
        playerDispatcherIoBinder.updateNotification = { notification ->
            startForeground(NOTIFICATION_ID, notification)
        }
        playerDispatcherIoBinder.shutdown = {
            ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
            stopSelf()
        }
    }

    override fun onBind(intent: Intent): IBinder {
        mediaPlaybackInteractor.activityExtras = intent.extras
        return playerDispatcherIoBinder
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == Intent.ACTION_MEDIA_BUTTON) {
            mediaPlaybackInteractor.handleMediaButtonIntent(intent)
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        playerDispatcherIoBinder.onDestroy()
        mediaPlaybackInteractor.release()
        super.onDestroy()
    }

    companion object {
        private const val CHANNEL_ID = "playback"
        private const val NOTIFICATION_ID = 1

        /** The intent that binds the player activity here, with the activity's extras. */
        fun createIntent(context: Context, extras: Bundle?): Intent =
            Intent(context, MediaPlaybackService::class.java).apply {
                extras?.let { putExtras(it) }
            }
    }
}
