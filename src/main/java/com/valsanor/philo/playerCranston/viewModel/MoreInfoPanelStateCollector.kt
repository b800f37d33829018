/*
 * Relays each MoreInfoPanelState it receives into the view model's moreInfoPanelStateFlo, passing
 * the same value through with no filtering or mapping.
 */
package com.valsanor.philo.playerCranston.viewModel

import kotlinx.coroutines.flow.FlowCollector
import philo.player.overlay.state.MoreInfoPanelState

class MoreInfoPanelStateCollector(private val viewModel: PlayerActivityViewModel) : FlowCollector<MoreInfoPanelState> {
    override suspend fun emit(value: MoreInfoPanelState) {
        viewModel.moreInfoPanelStateFlo.emit(value)
    }
}
