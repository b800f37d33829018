package com.valsanor.philo.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.valsanor.philo.R

/** The app's system notification channels (Android 8 and later), made or renamed at start. */
object NotificationChannelHelper {
    /** Messages about the shows the user asked to hear about (Notify Me). */
    const val CHANNEL_ID_SHOWS = "shows"
    /** Shows picked for the user. */
    const val CHANNEL_ID_RECOMMENDATIONS = "recommendations"

    fun createOrUpdateChannels(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        NotificationManagerCompat.from(context).createNotificationChannels(
            listOf(
                channel(context, CHANNEL_ID_SHOWS, R.string.notification_channel_shows, R.string.notification_channel_shows_description),
                channel(context, CHANNEL_ID_RECOMMENDATIONS, R.string.notification_channel_recommendations, R.string.notification_channel_recommendations_description),
            )
        )
    }

    private fun channel(context: Context, id: String, name: Int, description: Int) =
        NotificationChannel(id, context.getString(name), NotificationManager.IMPORTANCE_DEFAULT).apply {
            this.description = context.getString(description)
        }
}
