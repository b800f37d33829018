/*
 * Forwards a thumbnail state to the handler when a Started model carries seek data whose uuid
 * differs from the previous model's, provided the config supports seek-step thumbnails.
 */
package com.valsanor.clientcommon.player.renderer

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.valsanor.clientcommon.player.store.PlayerStore
import philo.player.PlayerConfig
import philo.player.overlay.state.ThumbnailState

class ThumbnailRendererRenderWhen(
    private val thumbnailStateHandler: (ThumbnailState) -> Unit,
    private val config: PlayerConfig,
) : ViewRenderer<PlayerStore.State> {

  private var oldValue: PlayerStore.State? = null

  override fun render(model: PlayerStore.State) {
    val oldValue = this.oldValue
    // The previous model is replaced before the check, even when thumbnails are unsupported, so
    // each comparison uses the last rendered state.
    this.oldValue = model
    val shouldCall = when {
      !config.areSeekStepThumbnailsSupported -> false
      // A previous non-Started state counts as null seek data, so the first Started model with
      // seek data triggers a call. Null seek data never triggers one.
      model is PlayerStore.State.Started -> model.seekData?.uuid != (oldValue as? PlayerStore.State.Started)?.seekData?.uuid
      else -> false
    }
    if (shouldCall && model is PlayerStore.State.Started) model.seekData?.let { thumbnailStateHandler(it.toThumbnailState()) }
  }
}
