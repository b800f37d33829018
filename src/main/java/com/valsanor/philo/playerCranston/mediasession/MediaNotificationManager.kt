/*
 * Builds the media-style notification shown for playback. The four transport actions are created
 * once, when the object is constructed, and reused on every build. buildNotification always adds
 * three actions: previous, then either play or pause depending on whether the state is PLAYING,
 * then next. That fixed count keeps the compact-view indices 0, 1 and 2 valid. Dismissing or
 * cancelling the notification sends a media-button stop intent, and placeholderNotification gives
 * a title-only notification on the same "playback" channel id.
 */
package com.valsanor.philo.playerCranston.mediasession

import android.app.Notification
import android.content.Context
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationCompat
import androidx.leanback.R
import androidx.media.app.NotificationCompat.MediaStyle
import androidx.media.session.MediaButtonReceiver.buildMediaButtonPendingIntent
import javax.inject.Inject
import philo.player.system.state.SystemPlaybackState
import philo.shared.AssetMetadata

class MediaNotificationManager @Inject constructor(
    private val context: Context
) {

    // Create actions ahead of time to avoid doing it every time a notification is built
    private var playAction = NotificationCompat.Action(
        R.drawable.lb_ic_play,
        context.getString(com.valsanor.philo.R.string.msg_play),
        buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_PLAY)
    )
    private var pauseAction = NotificationCompat.Action(
        R.drawable.lb_ic_pause,
        context.getString(com.valsanor.philo.R.string.msg_pause),
        buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_PAUSE)
    )
    private var nextAction = NotificationCompat.Action(
        R.drawable.lb_ic_skip_next,
        context.getString(com.valsanor.philo.R.string.msg_skip_ahead),
        buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_SKIP_TO_NEXT)
    )
    private var prevAction = NotificationCompat.Action(
        R.drawable.lb_ic_skip_previous,
        context.getString(com.valsanor.philo.R.string.msg_skip_back),
        buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS)
    )

    /**
     * Sets only a small icon and a title, with no actions or media style.
     */
    fun placeholderNotification(): Notification {
        return NotificationCompat.Builder(context, "playback")
            .setSmallIcon(com.valsanor.philo.R.drawable.ic_philo_notification)
            .setContentTitle(context.getString(com.valsanor.philo.R.string.notification_preparing_player))
            .build()
    }

    /**
     * A caller-supplied builder is changed in place and then built. The default builder is new on
     * each call and uses the "playback" channel id.
     */
    fun buildNotification(
        systemPlaybackState: SystemPlaybackState,
        mediaSession: MediaSessionCompat,
        notificationBuilder: NotificationCompat.Builder =
            NotificationCompat.Builder(context, "playback")
    ): Notification {
        val assetMetadata: AssetMetadata? = systemPlaybackState.assetMetadata

        // Only the subtitle comes from the asset metadata here, as content text; when the metadata
        // is null, no content text is set.
        assetMetadata?.apply {
            notificationBuilder.setContentText(subtitle)
        }

        notificationBuilder.setShowWhen(false)
        notificationBuilder.setContentIntent(mediaSession.controller.sessionActivity)
        // Swiping the notification away sends the same ACTION_STOP media-button intent as the
        // cancel button below.
        notificationBuilder.setDeleteIntent(
            buildMediaButtonPendingIntent(
                context,
                PlaybackStateCompat.ACTION_STOP
            )
        )
        notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        notificationBuilder.setSmallIcon(com.valsanor.philo.R.drawable.ic_philo_notification)

        notificationBuilder.addAction(prevAction)
        // Exactly one of pause or play is added, so there are always three actions and the
        // compact-view indices 0, 1 and 2 stay in range. Any status other than PLAYING, including
        // buffering, shows play.
        if (systemPlaybackState.systemPlayerStatus == SystemPlaybackState.SystemPlayerStatus.PLAYING) {
            notificationBuilder.addAction(pauseAction)
        } else {
            notificationBuilder.addAction(playAction)
        }

        notificationBuilder.addAction(nextAction)

        // Linking the session token ties the notification to the media session, and the cancel
        // button is given the stop intent.
        notificationBuilder.setStyle(
            MediaStyle()
                .setMediaSession(mediaSession.sessionToken)
                .setShowActionsInCompactView(0, 1, 2)
                .setShowCancelButton(true)
                .setCancelButtonIntent(
                    buildMediaButtonPendingIntent(
                        context,
                        PlaybackStateCompat.ACTION_STOP
                    )
                )
        )

        return notificationBuilder.build()
    }

}
