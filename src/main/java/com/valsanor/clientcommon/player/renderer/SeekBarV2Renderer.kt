package com.valsanor.clientcommon.player.renderer

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.valsanor.clientcommon.player.store.PlayerStore.State
import com.valsanor.clientcommon.player.store.kextensions.getActivelySeekingOrNull
import com.valsanor.clientcommon.player.store.kextensions.getCurrentAssetStateOrNull
import com.valsanor.clientcommon.player.store.kextensions.getPlaybackStateOrNull
import com.valsanor.clientcommon.shared.mvi.MviRenderer
import com.valsanor.clientcommon.shared.util.diff
import com.valsanor.clientcommon.shared.util.renderWhen
import philo.player.navigation.state.PlayerNavigationStateV2
import philo.player.overlay.state.SeekBarStateV2

/**
 * Pushes seek bar state to the handler only while the controls overlay is shown. It emits no view
 * events, so toIntent is never given anything to map.
 */
internal class SeekBarV2Renderer(seekBarStateV2Handler: (SeekBarStateV2) -> Unit) : MviRenderer<State, Void, Unit>() {
    override fun toIntent(event: Void) {
    }
    override val renderer: ViewRenderer<State> =
        diff<State> {
            renderWhen({ newModel, oldModel ->
                val overlayVisibility = newModel.navigationStateV2.overlayVisibility

                val isControlsOverlay = overlayVisibility == PlayerNavigationStateV2.PlayerOverlayVisibility.CONTROLS_OVERLAY

                // Render when the controls overlay just appeared, or while it is shown and the seek state changed
                isControlsOverlay && if (overlayVisibility == oldModel?.navigationStateV2?.overlayVisibility) {
                    // Only the seek step is compared, not the whole seeking state, so other
                    // changes inside it do not re-render on their own.
                    newModel.getActivelySeekingOrNull()?.currentSeekStep != oldModel.getActivelySeekingOrNull()?.currentSeekStep
                        ||
                        newModel.getPlaybackStateOrNull() != oldModel.getPlaybackStateOrNull()
                        ||
                        newModel.getCurrentAssetStateOrNull() != oldModel.getCurrentAssetStateOrNull()
                } else {
                    // The overlay has just switched to controls, or there is no previous model, so
                    // render once whatever the seek state is.
                    true
                }
            }) { state ->
                if (state is State.Started) {
                    // Non-started states can pass the predicate but send nothing to the handler.
                    seekBarStateV2Handler(state.toSeekBarState())
                }
            }
        }
}
