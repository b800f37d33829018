/*
 * Adapts player store state into an ads overlay callback. It remembers the previous state so that
 * unchanged playback does not fire the handler again.
 */
package com.valsanor.clientcommon.player.renderer

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.player.store.kextensions.playbackStateOrNull
import philo.player.navigation.state.PlayerNavigationState
import philo.player.overlay.state.AdsOverlayState

class AdsOverlayStateRenderer(
  private val adsOverlayStateHandler: (AdsOverlayState) -> Unit,
) : ViewRenderer<PlayerStore.State> {
  /**
   * Null before the first render, so the first render fires unless the new playback state is also
   * null.
   */
  private var oldValue: Any? = null

  override fun render(model: PlayerStore.State) {
    val newValue = model
    val localOldValue = oldValue
    // Updated on every render, even while the overlay is hidden, so the check always compares
    // against the state just before.
    oldValue = newValue

    // Only re-render the ads overlay when it is visible and the playback state changed
    if (newValue.navigationState.overlayVisibility == PlayerNavigationState.PlayerOverlayVisibility.ADS_OVERLAY
      && newValue.playbackStateOrNull != (localOldValue as PlayerStore.State?)?.playbackStateOrNull
    ) {
      newValue.toAdsOverlayState()?.let(adsOverlayStateHandler)
    }
  }
}
