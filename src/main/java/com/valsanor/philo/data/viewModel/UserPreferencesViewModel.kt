/*
 * Turns the repository's preference stream into LiveData for observers and writes the
 * player-starts-at-live preference back through the same repository. refresh logs any exception
 * the fetch throws and returns normally, so the calling coroutine never sees the failure.
 */
package com.valsanor.philo.data.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.valsanor.core.data.repository.UserPreferencesRepository
import com.valsanor.core.login.model.UserPreferences
import com.valsanor.core.util.Log
import com.valsanor.core.util.TAG
import javax.inject.Inject

/** The signed-in user's preferences, and the settings screen's player-starts-at-live switch. */
class UserPreferencesViewModel @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository,
) : ViewModel() {

    val userPreferences: LiveData<UserPreferences?> = userPreferencesRepository.userPreferenceFlow.asLiveData()

    suspend fun refresh() {
        try {
            userPreferencesRepository.fetchUserPreferences()
        } catch (e: Exception) {
            Log.e(TAG, "preferences refresh failed", e)
        }
    }

    fun setStartsAtLive(startsAtLive: Boolean) {
        userPreferencesRepository.updatePreference(
            UserPreferences.PLAYER_STARTS_AT_LIVE,
            if (startsAtLive) UserPreferences.TRUE else UserPreferences.FALSE
        )
    }

    fun toggleStartsAtLive() {
        // Anything but a current true, including preferences that are still null, writes TRUE;
        // only a current true writes FALSE.
        setStartsAtLive(userPreferencesRepository.userPreferences?.playerStartsAtLive() != true)
    }
}
