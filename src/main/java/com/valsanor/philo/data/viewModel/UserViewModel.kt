package com.valsanor.philo.data.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.valsanor.core.data.repository.UserRepository
import com.valsanor.core.login.model.User
import com.valsanor.philo.tif.PlatformChannelManager
import com.valsanor.philo.tif.repository.TifDataRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow

/** The signed-in user, and the profile the launcher's channels and watch-next programs follow. */
class UserViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val tifDataRepository: TifDataRepository,
    private val platformChannelManager: PlatformChannelManager,
) : ViewModel() {

    val user: LiveData<User> = userRepository.userSubject.asFlow().asLiveData()

    /**
     * The signed-in profile while collected: when it differs from the one the launcher's data was
     * made for, the channels and watch-next programs are published again for it.
     */
    val tifProfile: Flow<String> = userRepository.userSubject.asFlow()
        .mapNotNull { user -> user.profileId?.takeIf { it.isNotEmpty() } }
        .distinctUntilChanged()
        .onEach { profileId ->
            if (tifDataRepository.updateProfile(profileId)) {
                platformChannelManager.synchronizeChannelData()
                platformChannelManager.updateWatchNext()
            }
        }

    fun refresh() {
        userRepository.refresh()
    }
}
