/*
 * Builds the same resumed or paused accessibility text from a player state, with the relative
 * position reduced to whole seconds.
 */
@file:JvmName("PlayPauseEventRendererKt")

package com.valsanor.clientcommon.player.renderer

import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.player.store.kextensions.playbackStateOrNull
import com.valsanor.clientcommon.player.store.kextensions.requestedPlayWhenReady
import com.valsanor.clientcommon.shared.kextension.secondsToFormattedDurationAccessibility

private fun PlayerStore.State.toRelativePositionAccessibilityText(): String =
  buildString {
    if (this@toRelativePositionAccessibilityText.requestedPlayWhenReady) {
      append("Video resumed")
    } else {
      append("Video paused")
    }
    // A missing playback state counts as position 0.0.
    val posForSpeech = this@toRelativePositionAccessibilityText.playbackStateOrNull
        ?.relativePositionMs
        ?: 0.0

    // Sub-second positions truncate: 999.9 ms gives 999, then 0 seconds.
    val formattedVideoTime =
        posForSpeech.toInt().div(1000).secondsToFormattedDurationAccessibility(true)

    if (formattedVideoTime.isNotEmpty()) {
      append(" at $formattedVideoTime")
    }
  }
