/*
 * Adapts an overlay state stream into AdStartHint values; each collect subscribes upstream anew
 * and routes every state through AdStartHintCollector.
 */
package com.valsanor.philo.playerCranston.viewModel

import com.valsanor.philo.playerCranston.model.AdStartHint

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import philo.player.overlay.state.ControlsOverlayStateV2

internal class AdStartHintFlow(private val upstream: Flow<ControlsOverlayStateV2>) : Flow<AdStartHint> {
    override suspend fun collect(collector: FlowCollector<AdStartHint>) {
        upstream.collect(AdStartHintCollector(collector))
    }
}
