/*
 * Builds a PlayPauseIndicatorEvent from the event's description; play uses timings 150, 50, 300
 * with the play icon, and pause uses 300, 400, 300 with the pause icon.
 */
@file:JvmName("PlayerActivityViewModelKt")

package com.valsanor.philo.playerCranston.viewModel

import philo.player.overlay.state.PlayPauseEvent

internal fun PlayPauseEvent.toPlayPauseIndicatorEvent() = PlayPauseIndicatorEvent(
    this.accessibilityDescription,
    if (this.isPlay) 150L else 300L,
    if (this.isPlay) 50L else 400L,
    300L,
    if (this.isPlay) com.valsanor.composeuicomponents.R.drawable.ic_play else com.valsanor.composeuicomponents.R.drawable.ic_pause
)
