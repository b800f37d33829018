/*
 * Acts as a flow collector that hands each emitted ad start hint straight to the controls
 * fragment's handler.
 */
package com.valsanor.philo.playerCranston.ui

import com.valsanor.philo.playerCranston.model.AdStartHint

import kotlinx.coroutines.flow.FlowCollector

internal class AdStartHintCollector(private val fragment: TvPlayerControlsFragment) :
    FlowCollector<AdStartHint> {
    override suspend fun emit(value: AdStartHint) {
        fragment.handleAdStartHint(value)
    }
}
