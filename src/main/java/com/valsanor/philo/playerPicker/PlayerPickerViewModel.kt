package com.valsanor.philo.playerPicker

import androidx.lifecycle.ViewModel
import com.valsanor.core.playerPicker.interactor.ClientCommonCoreManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import philo.connect.PhiloConnectUiAction
import philo.connect.PhiloConnectUiState

/**
 * The player picker: the Philo Connect state it shows (the button, the list of players) and the
 * viewer's choices, handed to Philo Connect.
 */
class PlayerPickerViewModel @Inject constructor(
    philoConnectStateFlo: MutableSharedFlow<PhiloConnectUiState>,
    private val clientCommonCoreManager: ClientCommonCoreManager,
) : ViewModel() {

    val philoConnectUiStateFlo: Flow<PhiloConnectUiState> = philoConnectStateFlo

    fun onButtonClicked() = dispatch(PhiloConnectUiAction.PhiloConnectButtonClickedUiAction)

    /** Targets [player], or untargets it when it is the selected one. */
    fun onPlayerClicked(player: PhiloConnectUiState.UIPlayer) = dispatch(PhiloConnectUiAction.PlayerClickedUiAction(player))

    fun onListDismissed() = dispatch(PhiloConnectUiAction.DismissPlayerListUiAction)

    private fun dispatch(action: PhiloConnectUiAction) {
        clientCommonCoreManager.dispatchPhiloConnectAction(action)
    }
}
