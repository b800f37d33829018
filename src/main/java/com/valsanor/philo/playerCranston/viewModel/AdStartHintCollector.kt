/*
 * Maps each overlay state to an AdStartHint of the seek-thumb hint text and a shown flag, then
 * forwards it downstream.
 */
package com.valsanor.philo.playerCranston.viewModel

import com.valsanor.philo.playerCranston.model.AdStartHint

import kotlinx.coroutines.flow.FlowCollector

import philo.player.overlay.state.ControlsOverlayStateV2

internal class AdStartHintCollector<T>(
    private val collector: FlowCollector<AdStartHint>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val state = value as ControlsOverlayStateV2
        val hint = AdStartHint(
            state.seekThumbStreamState?.adStartHintText,
            state.seekThumbStreamState?.adStartHintText?.isNotBlank() == true
        )
        collector.emit(hint)
    }
}
