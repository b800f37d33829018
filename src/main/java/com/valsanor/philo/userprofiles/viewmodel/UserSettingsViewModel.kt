/*
 * Gives screens the repository's uncredentialed flag three ways: as LiveData, as the raw
 * StateFlow, and as a one-shot suspend read. It also exposes the current user and passes sign-out
 * and refresh calls through.
 */
package com.valsanor.philo.userprofiles.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.valsanor.core.auth.interactor.AuthInteractor
import com.valsanor.core.data.repository.UserRepository
import com.valsanor.core.login.model.User
import com.valsanor.core.util.toLiveData
import com.valsanor.philo.app.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

class UserSettingsViewModel @Inject constructor(
    private val authInteractor: AuthInteractor,
    private val userRepository: UserRepository
) : BaseViewModel() {

    /**
     * The liveData block collects only while the LiveData is active and re-emits every value,
     * including null.
     */
    val isUserUncredentialedLiveData: LiveData<Boolean?> = liveData {
        userRepository.isUserUncredentialedFlow.collect {
            emit(it)
        }
    }

    val unCredentialStatusFlow: StateFlow<Boolean?> = userRepository.isUserUncredentialedFlow

    fun signOut() {
        authInteractor.signOut()
    }

    val user: LiveData<User>
        get() = userRepository.userSubject.toLiveData()

    fun refresh() {
        userRepository.refresh()
    }

    /**
     * Because the source is a StateFlow, first() returns its current value without waiting, and
     * that value may be null.
     */
    suspend fun isUserUncredentialed() =
        userRepository.isUserUncredentialedFlow.first()
}
