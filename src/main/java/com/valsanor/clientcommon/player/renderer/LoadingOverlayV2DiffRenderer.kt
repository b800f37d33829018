/*
 * Forwards each PlayerStore state to every binder in the list inherited from DiffBuilder, in
 * iteration order, for the V2 loading overlay view.
 */
package com.valsanor.clientcommon.player.renderer

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.shared.util.DiffBuilder

class LoadingOverlayV2DiffRenderer : DiffBuilder<PlayerStore.State>(), ViewRenderer<PlayerStore.State> {
  override fun render(model: PlayerStore.State) {
    binders.forEach { binder -> binder.render(model) }
  }
}
