package com.valsanor.core.nav

import android.net.Uri
import philo.connect.PhiloConnectUiAction

/**
 * Where the app opens: the main tabs (with the intent flags and the link that led there), or the
 * player for a requested playback.
 */
sealed class AppEntryPoint {
    data class MainEntryPoint(val flags: Int = 0, val uri: Uri? = null) : AppEntryPoint()

    data class PlayerEntryPoint(
        val playbackRequestedUiAction: PhiloConnectUiAction.PlaybackRequestedUiAction,
        val uri: Uri?
    ) : AppEntryPoint()
}
