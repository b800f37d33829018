/*
 * Connects the config overlay to the player store. States are rendered through a
 * ConfigOverlayStateRenderer built with the handler, and toIntent maps each ConfigOverlayAction
 * one to one onto a PlayerStore intent.
 */
package com.valsanor.clientcommon.player.renderer

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.shared.mvi.MviRenderer
import philo.player.overlay.actions.ConfigOverlayAction
import philo.player.overlay.state.ConfigOverlayState

class ConfigOverlayRenderer(
    configOverlayStateHandler: (ConfigOverlayState) -> Unit,
) : MviRenderer<PlayerStore.State, ConfigOverlayAction, PlayerStore.Intent>() {

    override val renderer: ViewRenderer<PlayerStore.State> = ConfigOverlayStateRenderer(configOverlayStateHandler)

    /**
     * The when has no else branch, so a new ConfigOverlayAction does not compile until it is
     * mapped here. UpdateMaxBitrate passes its preferredMaxBitrate unchanged.
     */
    override fun toIntent(event: ConfigOverlayAction): PlayerStore.Intent = when (event) {
        ConfigOverlayAction.CloseConfigAction -> PlayerStore.Intent.CloseConfigOverlay
        ConfigOverlayAction.DisableCaptions -> PlayerStore.Intent.DisableCaptions
        ConfigOverlayAction.EnableCaptions -> PlayerStore.Intent.EnableCaptions
        is ConfigOverlayAction.UpdateMaxBitrate -> PlayerStore.Intent.UpdateMaxBitrate(event.preferredMaxBitrate)
    }
}
