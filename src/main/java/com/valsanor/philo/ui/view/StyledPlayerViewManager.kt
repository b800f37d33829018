package com.valsanor.philo.ui.view

import androidx.media3.exoplayer.ExoPlayer

/**
 * Holds the app's single player for the views that show it.
 */
class StyledPlayerViewManager(
    val exoPlayer: ExoPlayer,
)
