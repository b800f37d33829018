/*
 * Signals the V2 loading overlay when the navigation state changes while its visibility is
 * LOADING_OVERLAY, remembering the previous model so an unchanged navigation state does not fire
 * twice.
 */
package com.valsanor.clientcommon.player.renderer

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.valsanor.clientcommon.player.store.PlayerStore
import philo.player.navigation.state.PlayerNavigationStateV2
import philo.player.overlay.state.LoadingOverlayStateV2

class LoadingOverlayV2WhenRenderer(
  private val loadingOverlayStateV2Handler: (LoadingOverlayStateV2) -> Unit,
) : ViewRenderer<PlayerStore.State> {
  private var oldValue: PlayerStore.State? = null

  override fun render(model: PlayerStore.State) {
    val oldV = oldValue
    oldValue = model
    val navigationStateV2 = model.navigationStateV2
    // Only navigationStateV2 is compared, so other player-state changes while the overlay is up
    // fire nothing; on the first render the comparison is against null and fires.
    if (navigationStateV2.overlayVisibility == PlayerNavigationStateV2.PlayerOverlayVisibility.LOADING_OVERLAY &&
        navigationStateV2 != oldV?.let { p -> p.navigationStateV2 }) {
      // LoadingOverlayStateV2 is passed by name as the value, with nothing taken from the model.
      loadingOverlayStateV2Handler(LoadingOverlayStateV2)
    }
  }
}
