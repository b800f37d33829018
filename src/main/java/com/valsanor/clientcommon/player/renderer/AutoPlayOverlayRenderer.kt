/*
 * Connects the autoplay overlay to the player store. Each PlayerStore.State is rendered through an
 * AutoPlayOverlayStateRenderer built with stateHandler. toIntent turns the overlay's single action
 * into NextAssetClicked.
 */
package com.valsanor.clientcommon.player.renderer

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.shared.mvi.MviRenderer
import philo.player.overlay.actions.AutoPlayOverlayAction
import philo.player.overlay.state.AutoPlayOverlayState

class AutoPlayOverlayRenderer(
    stateHandler: (AutoPlayOverlayState) -> Unit,
) : MviRenderer<PlayerStore.State, AutoPlayOverlayAction, PlayerStore.Intent>() {

    override val renderer: ViewRenderer<PlayerStore.State> = AutoPlayOverlayStateRenderer(stateHandler)

    override fun toIntent(event: AutoPlayOverlayAction): PlayerStore.Intent = when (event) {
        AutoPlayOverlayAction.NextAssetClicked -> PlayerStore.Intent.NextAssetClicked
    }
}
