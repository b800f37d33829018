/*
 * Connects the player store to the config panel view. On the way out, a ConfigPanelDiffBuilder
 * with one ConfigPanelStateViewRenderer passes built panel states to the given handler. On the way
 * back, toIntent turns panel clicks into store intents.
 */
package com.valsanor.clientcommon.player.renderer

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.shared.mvi.MviRenderer
import kotlin.NoWhenBranchMatchedException
import philo.player.overlay.actions.ConfigPanelAction
import philo.player.overlay.state.ConfigPanelState

class ConfigPanelRenderer(
    configPanelStateHandler: (ConfigPanelState) -> Unit
) : MviRenderer<PlayerStore.State, ConfigPanelAction, PlayerStore.Intent>() {
    override val renderer: ViewRenderer<PlayerStore.State> = ConfigPanelDiffBuilder().apply {
        binders += ConfigPanelStateViewRenderer(configPanelStateHandler)
    }
    /**
     * Only the two caption actions map to intents; any other ConfigPanelAction throws
     * NoWhenBranchMatchedException instead of being ignored.
     */
    override fun toIntent(event: ConfigPanelAction): PlayerStore.Intent = when(event) {
        ConfigPanelAction.EnableCaptions -> PlayerStore.Intent.EnableCaptions
        ConfigPanelAction.DisableCaptions -> PlayerStore.Intent.DisableCaptions
        else -> throw NoWhenBranchMatchedException()
    }
}
