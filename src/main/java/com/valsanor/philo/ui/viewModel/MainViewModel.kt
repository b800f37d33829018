package com.valsanor.philo.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.valsanor.core.auth.repository.VerificationAction
import com.valsanor.core.nav.AppNavDestination.AuthNavDestination.AuthCredentialsNavDestination
import com.valsanor.core.shared.repo.NavigationRepository
import com.valsanor.philo.ui.fragment.FragmentEntry
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import philo.connect.PhiloConnectUiAction
import philo.player.enhanced.PlayerEnhancedDispatcher

/**
 * The tabbed activity's own state: the player picker's visibility for the active page, the
 * credentials screens other parts ask for, and the playback the pages start.
 */
class MainViewModel @Inject constructor(
    @Named("isPlayerOpenFlo") val isPlayerOpenFlo: MutableStateFlow<Boolean>,
    private val enhancedDispatcherProvider: Provider<PlayerEnhancedDispatcher>,
    navigationRepository: NavigationRepository,
) : ViewModel() {

    /** Whether the player picker shows: only above a page, not under a modal. */
    data class PlayerPickerState(val isPlayerVisible: Boolean)

    private val _playerPickerState = MutableStateFlow(PlayerPickerState(isPlayerVisible = true))
    val playerPickerState: StateFlow<PlayerPickerState> = _playerPickerState.asStateFlow()

    /** Each credentials screen asked for through the NavigationRepository. */
    val launchAuthCredentials: LiveData<VerificationAction> = navigationRepository.navDestinationFlo
        .filterIsInstance<AuthCredentialsNavDestination>()
        .map { it.verificationAction }
        .asLiveData()

    /** The dispatcher is only obtained from the provider when the first playback starts. */
    private val enhancedDispatcher by lazy { enhancedDispatcherProvider.get() }

    fun updateActiveFragmentEntry(entry: FragmentEntry) {
        _playerPickerState.value = PlayerPickerState(isPlayerVisible = !entry.isModal)
    }

    fun startPlayback(playbackRequestedUiAction: PhiloConnectUiAction.PlaybackRequestedUiAction) {
        enhancedDispatcher.dispatchPhiloConnectAction(playbackRequestedUiAction)
    }
}
