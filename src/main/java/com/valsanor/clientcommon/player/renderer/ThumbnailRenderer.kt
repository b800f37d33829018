/*
 * Feeds player store states into a diff renderer whose single binder pushes ThumbnailState updates
 * to the handler when the seek thumbnails change.
 */
package com.valsanor.clientcommon.player.renderer

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.shared.mvi.MviRenderer
import com.valsanor.clientcommon.shared.util.diff
import philo.player.PlayerConfig
import philo.player.overlay.state.ThumbnailState

class ThumbnailRenderer(
    config: PlayerConfig,
    thumbnailStateHandler: (ThumbnailState) -> Unit
) : MviRenderer<PlayerStore.State, Nothing, Unit>() {

  override val renderer: ViewRenderer<PlayerStore.State> =
      diff<PlayerStore.State> {
        binders += ThumbnailRendererRenderWhen(thumbnailStateHandler, config)
      }

  /**
   * The event type is Nothing, so no event can ever reach this method and it produces no intent.
   */
  override fun toIntent(event: Nothing) {
  }
}
