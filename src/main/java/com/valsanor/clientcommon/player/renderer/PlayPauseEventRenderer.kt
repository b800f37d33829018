/*
 * Watches player store state through a diff renderer and reacts only to a play-when-ready change
 * on a started player when neither the old nor the new state is actively seeking. For each such
 * change it builds a spoken status text (resumed or paused, plus the position formatted for
 * accessibility) and hands it to the handler in a PlayPauseEvent. The view declares Nothing as its
 * event type, so it emits no events back to the store.
 */
package com.valsanor.clientcommon.player.renderer

import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.player.store.kextensions.playbackStateOrNull
import com.valsanor.clientcommon.player.store.kextensions.requestedPlayWhenReady
import com.valsanor.clientcommon.player.store.kextensions.seekDataOrNull
import com.valsanor.clientcommon.shared.kextension.secondsToFormattedDurationAccessibility
import com.valsanor.clientcommon.shared.util.diff

import philo.player.overlay.state.PlayPauseEvent

class PlayPauseEventRenderer(
    playPauseEventHandler: (PlayPauseEvent) -> Unit,
) : BaseMviView<PlayerStore.State, Nothing>() {

  /**
   * The old != null check skips the very first rendered state, so opening the player never reports
   * a pause or resume.
   */
  override val renderer: ViewRenderer<PlayerStore.State> =
      diff {

            // Reports a play/pause change once a started player toggles play-when-ready outside of seeking.
            renderWhen(
                { old, new ->
                  old != null &&
                      new is PlayerStore.State.Started &&
                      old.seekDataOrNull !is PlayerStore.SeekData.ActivelySeeking &&
                      new.seekDataOrNull !is PlayerStore.SeekData.ActivelySeeking &&
                      new.requestedPlayWhenReady != old.requestedPlayWhenReady
                }) { new ->
                  val playWhenReady = new.requestedPlayWhenReady
                  val statusText = buildString {
                    if (new.requestedPlayWhenReady) {
                      append("Video resumed")
                    } else {
                      append("Video paused")
                    }
                    // With no playback state the position falls back to 0.0, so the text still
                    // gets built.
                    val posForSpeech = new.playbackStateOrNull?.relativePositionMs ?: 0.0
                    // Integer division truncates, so 65400.0 ms becomes 65400 and then 65 whole
                    // seconds.
                    val formattedVideoTime =
                        posForSpeech.toInt().div(1000).secondsToFormattedDurationAccessibility(
                            true)

                    // An empty formatted time leaves just "Video resumed" or "Video paused".
                    if (formattedVideoTime.isNotEmpty()) {
                      append(" at $formattedVideoTime")
                    }
                  }

                  playPauseEventHandler(PlayPauseEvent(playWhenReady, statusText))
                }
          }
}
