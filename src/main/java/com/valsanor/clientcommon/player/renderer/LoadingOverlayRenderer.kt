/*
 * Maps player lifecycle states to the loading overlay payload and exposes an MVI view that
 * forwards overlay states to a handler. Only Loading and ClientLoading produce a payload; the two
 * helper extensions merge entry-point data with asset data and are also used by
 * LoadingOverlayWhenRenderer.
 */
package com.valsanor.clientcommon.player.renderer

import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.player.store.kextensions.assetMetadataForUi
import philo.player.overlay.state.LoadingOverlayState
import philo.shared.AssetMetadata

private fun PlayerStore.State.toLoadingOverlayState(): LoadingOverlayState? {
  return when (this) {
    is PlayerStore.State.Initializing -> {
      null // no loading overlay
    }
    is PlayerStore.State.Started -> {
      null
    }
    is PlayerStore.State.Loading -> {
      LoadingOverlayState(
        entryPoint.assetMetadata,
        entryPoint.assetMetadata?.imageUrl
      )
    }
    is PlayerStore.State.ClientLoading -> {
      // Metadata from the current asset state is used when present, otherwise the entry point's
      // metadata.
      val metadata = assetMetadataWithDefault(
        currentAssetState.assetMetadataForUi
      )
      // The image can come from the entry point even when the metadata came from the asset, so
      // metadata and image may describe different sources.
      LoadingOverlayState(
        metadata,
        preferImageFromClient(
          imageUrlFromServer = metadata?.imageUrl
        )
      )
    }
    is PlayerStore.State.Ending,
    is PlayerStore.State.Ended,
    is PlayerStore.State.Erred -> {
      null // no loading overlay state for these states
    }
  }
}

// Falls back to the entry point's metadata when none is given
internal fun PlayerStore.State.assetMetadataWithDefault(assetMetadata: AssetMetadata?): AssetMetadata? {
  return assetMetadata ?: entryPoint.assetMetadata
}

// The entry point's image wins over the one from the server
internal fun PlayerStore.State.preferImageFromClient(imageUrlFromServer: String?): String? {
  // For example, an entry point without an image URL yields the server URL; if both are null the
  // result is null.
  return entryPoint.assetMetadata?.imageUrl ?: imageUrlFromServer
}

class LoadingOverlayRenderer(
    loadingOverlayStateHandler: (LoadingOverlayState) -> Unit,
) : BaseMviView<PlayerStore.State, Nothing>() {

    /**
     * No diff wrapper here: every state reaches LoadingOverlayWhenRenderer, which does its own
     * change check.
     */
    override val renderer: ViewRenderer<PlayerStore.State> = LoadingOverlayWhenRenderer(loadingOverlayStateHandler)
}
