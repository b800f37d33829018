package com.valsanor.philo.playerCranston.mediasession

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Media buttons pressed while the player plays (a remote's play/pause, the notification's
 * buttons) go to the playback's media session.
 */
@AndroidEntryPoint(BroadcastReceiver::class)
class PhiloMediaButtonReceiver : Hilt_PhiloMediaButtonReceiver() {

    @Inject lateinit var mediaPlaybackInteractor: MediaPlaybackInteractor

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action == Intent.ACTION_MEDIA_BUTTON) {
            mediaPlaybackInteractor.handleMediaButtonIntent(intent)
        }
    }
}
