/*
 * Turns each upstream value into a Boolean for the wrapped collector: true only when the receiver
 * is connected and the icon is shown as a button.
 */
package com.valsanor.philo.playerPicker.viewModel

import kotlinx.coroutines.flow.FlowCollector
import philo.connect.PhiloConnectUiState

class ReceiverConnectedMapCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Throws ClassCastException if an emitted value is not a PhiloConnectUiState.
        val buttonState = (value as PhiloConnectUiState).buttonState
        collector.emit(
            buttonState.iconState == PhiloConnectUiState.PlayerPickerIconState.RECEIVER_CONNECTED
                && buttonState.visibility == PhiloConnectUiState.PhiloConnectIconVisibility.BUTTON
        )
    }
}
