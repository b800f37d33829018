/*
 * Exposes the V2 loading overlay as an MVI view; each PlayerStore state goes through a
 * LoadingOverlayV2DiffRenderer to its single binder, which calls the handler.
 */
package com.valsanor.clientcommon.player.renderer

import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.valsanor.clientcommon.player.store.PlayerStore
import philo.player.overlay.state.LoadingOverlayStateV2

class LoadingOverlayV2Renderer(
  loadingOverlayStateV2Handler: (LoadingOverlayStateV2) -> Unit,
) : BaseMviView<PlayerStore.State, Any>() {
  override val renderer: ViewRenderer<PlayerStore.State> = LoadingOverlayV2DiffRenderer().apply {
    binders += LoadingOverlayV2WhenRenderer(loadingOverlayStateV2Handler)
  }
}
