/*
 * Connects the seek bar overlay to the player store. Store states reach the handler through a seek
 * bar state renderer, and the bar's actions come back as store intents through toIntent.
 */
package com.valsanor.clientcommon.player.renderer

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.shared.mvi.MviRenderer
import philo.player.overlay.actions.SeekBarAction
import philo.player.overlay.state.SeekBarState

class SeekBarRenderer(
    seekBarStateHandler: (SeekBarState) -> Unit,
) : MviRenderer<PlayerStore.State, SeekBarAction, PlayerStore.Intent>() {

    /**
     * SeekBarStateRenderer is given the handler and draws the seek bar state from each store
     * state.
     */
    override val renderer: ViewRenderer<PlayerStore.State> = SeekBarStateRenderer(seekBarStateHandler)

    /**
     * Each pointer action passes its xPercent on unchanged. A click on the volume button becomes a
     * mute toggle, not a set volume.
     */
    override fun toIntent(event: SeekBarAction): PlayerStore.Intent = when (event) {
        is SeekBarAction.SeekBarTapped -> PlayerStore.Intent.SeekBarTapped(event.xPercent)
        is SeekBarAction.SeekBarClicked -> PlayerStore.Intent.SeekBarClicked(event.xPercent)
        is SeekBarAction.SeekBarDragged -> PlayerStore.Intent.SeekBarDragged(event.xPercent)
        is SeekBarAction.SeekBarHovered -> PlayerStore.Intent.SeekBarHovered(event.xPercent)
        is SeekBarAction.SeekBarReleased -> PlayerStore.Intent.SeekBarReleased(event.xPercent)
        SeekBarAction.SeekBarUnHovered -> PlayerStore.Intent.SeekBarUnHovered
        SeekBarAction.VolumeButtonClicked -> PlayerStore.Intent.ToggleVolumeMute
        is SeekBarAction.VolumeUpdated -> PlayerStore.Intent.SetVolume(event.volume)
    }
}
