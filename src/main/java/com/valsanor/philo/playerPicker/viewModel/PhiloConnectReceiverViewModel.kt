package com.valsanor.philo.playerPicker.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import philo.connect.PhiloConnectUiState

/**
 * This device as a Philo Connect receiver: whether another device is connected and sending to it,
 * with the connect button showing.
 */
class PhiloConnectReceiverViewModel @Inject constructor(
    philoConnectStateFlo: MutableSharedFlow<PhiloConnectUiState>,
) : ViewModel() {

    val isReceiverConnectedFlo: Flow<Boolean> =
        flow { philoConnectStateFlo.collect(ReceiverConnectedMapCollector<PhiloConnectUiState>(this)) }
            .distinctUntilChanged()

    /** Whether the receiver icon shows: while another device is connected to this one. */
    val receiverIconVisibilityLiveData: LiveData<Boolean> = isReceiverConnectedFlo.asLiveData()
}
