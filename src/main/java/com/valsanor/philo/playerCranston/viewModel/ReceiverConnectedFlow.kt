/*
 * Maps a connect UI state stream to a flag that is true only while the picker icon shows the
 * receiver-connected state.
 */
package com.valsanor.philo.playerCranston.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import philo.connect.PhiloConnectUiState

class ReceiverConnectedFlow(private val upstream: Flow<PhiloConnectUiState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(object : FlowCollector<PhiloConnectUiState> {
            override suspend fun emit(value: PhiloConnectUiState) {
                // Every other icon state yields false, and equal consecutive results are emitted
                // again rather than deduplicated.
                collector.emit(value.buttonState.iconState == PhiloConnectUiState.PlayerPickerIconState.RECEIVER_CONNECTED)
            }
        })  
    }
}
