package com.valsanor.philo.auth.viewmodel

import androidx.lifecycle.viewModelScope
import com.valsanor.core.ApplicationStateRepository
import com.valsanor.core.auth.interactor.AuthInteractor
import com.valsanor.philo.app.viewmodel.BaseViewModel
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

/**
 * Follows the login status for as long as it lives: each sign-out prepares the next auth event.
 */
class AuthLiveEventViewModel @Inject constructor(
    internal val applicationStateRepository: ApplicationStateRepository,
    internal val authInteractor: Provider<AuthInteractor>
) : BaseViewModel() {

    init {
        viewModelScope.launch { LoginStatusSubscriber(this@AuthLiveEventViewModel).run() }
    }
}
