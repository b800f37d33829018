/*
 * Sends a fresh SeekBarState to the handler whenever a started, non-loading player's seek step,
 * playback state or current asset state changes. The previous state is kept between calls, so
 * states must be rendered in order.
 */
package com.valsanor.clientcommon.player.renderer

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.valsanor.clientcommon.player.store.PlayerStore
import philo.player.overlay.state.SeekBarState
import com.valsanor.clientcommon.player.store.kextensions.activelySeekingOrNull
import com.valsanor.clientcommon.player.store.kextensions.currentAssetStateOrNull
import com.valsanor.clientcommon.player.store.kextensions.playbackStateOrNull

class SeekBarStateRenderer(
    private val seekBarStateHandler: (SeekBarState) -> Unit
) : ViewRenderer<PlayerStore.State> {

    private var oldValue: PlayerStore.State? = null

    override fun render(model: PlayerStore.State) {
        val newValue = model
        val oldVal = oldValue
        oldValue = newValue
        // oldValue is replaced before these checks on every call, even for non-Started or loading
        // states, so each comparison is against the immediately preceding state. A missing or
        // non-Started previous state yields nulls from the OrNull accessors, so any non-null
        // current value counts as a change.
        if (model is PlayerStore.State.Started &&
                (model.currentAssetState !is PlayerStore.CurrentAssetState.CurrentAssetStateLoading) &&
                (newValue.activelySeekingOrNull?.currentSeekStep != oldVal?.activelySeekingOrNull?.currentSeekStep ||
                         model.playbackState != oldVal?.playbackStateOrNull ||
                         newValue.currentAssetStateOrNull != oldVal.currentAssetStateOrNull
                        )) {
            seekBarStateHandler((model).toSeekBarState())
        }
    }
}
