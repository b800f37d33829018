package com.valsanor.philo.playerCranston.mediasession

import android.content.Context
import android.support.v4.media.session.MediaSessionCompat
import javax.inject.Inject

/**
 * Makes the media session that a playback publishes; each call makes a new one.
 */
class MediaSessionFactory @Inject constructor(
    private val context: Context,
) {
    fun create(): MediaSessionCompat = MediaSessionCompat(context, SESSION_TAG)

    private companion object {
        const val SESSION_TAG = "PhiloPlayback"
    }
}
