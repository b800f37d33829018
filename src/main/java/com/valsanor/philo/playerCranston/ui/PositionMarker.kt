package com.valsanor.philo.playerCranston.ui

/**
 * Where the seek bar's playhead stands, in percent of the bar, and whether it shows.
 */
data class PositionMarker(val pct: Double = 0.0, val isVisible: Boolean = false)
