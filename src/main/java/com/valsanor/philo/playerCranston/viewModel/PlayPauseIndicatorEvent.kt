/*
 * Holds an icon, its accessibility text, and fade-in, delay and fade-out timings in milliseconds.
 */
package com.valsanor.philo.playerCranston.viewModel

class PlayPauseIndicatorEvent(
    val accessibilityDescription: String,
    val fadeInDurationMs: Long,
    val fadeDelayDurationMs: Long,
    val fadeOutDurationMs: Long,
    val iconResourceId: Int
)
