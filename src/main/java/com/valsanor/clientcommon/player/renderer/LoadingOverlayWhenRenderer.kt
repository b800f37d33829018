/*
 * Sends a loading overlay payload to a handler when the navigation state shows LOADING_OVERLAY and
 * the player state has changed, using the same metadata and image rules as the helpers in
 * LoadingOverlayRenderer.
 */
package com.valsanor.clientcommon.player.renderer

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.player.store.kextensions.assetMetadataForUi
import philo.player.navigation.state.PlayerNavigationState
import philo.player.overlay.state.LoadingOverlayState

class LoadingOverlayWhenRenderer(
  private val loadingOverlayStateHandler: (LoadingOverlayState) -> Unit,
) : ViewRenderer<PlayerStore.State> {
  private var oldValue: PlayerStore.State? = null

  override fun render(model: PlayerStore.State) {
    val oldV = oldValue
    oldValue = model
    val navigationState = model.navigationState
    // Unlike the V2 renderer, the whole model is compared, so any state change while the overlay
    // is visible, including the first render, sends the payload again.
    if (navigationState.overlayVisibility == PlayerNavigationState.PlayerOverlayVisibility.LOADING_OVERLAY &&
        model != oldV) {
      // Only Loading and ClientLoading yield a payload; Loading takes the entry point's metadata
      // and image directly.
      val value = when (model) {
        is PlayerStore.State.Erred -> null
        is PlayerStore.State.Initializing -> null
        is PlayerStore.State.Loading -> LoadingOverlayState(
          model.entryPoint.assetMetadata,
          model.entryPoint.assetMetadata?.imageUrl
        )
        is PlayerStore.State.ClientLoading -> {
          val metadata = model.assetMetadataWithDefault(model.currentAssetState.assetMetadataForUi)
          LoadingOverlayState(
            metadata,
            model.preferImageFromClient(metadata?.imageUrl)
          )
        }
        is PlayerStore.State.Started -> null
        is PlayerStore.State.Ending -> null
        is PlayerStore.State.Ended -> null
      }
      // States without a payload make no call, so the handler never receives null.
      if (value != null) {
        loadingOverlayStateHandler(value)
      }
    }
  }
}
