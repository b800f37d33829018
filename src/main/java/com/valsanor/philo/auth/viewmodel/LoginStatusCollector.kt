package com.valsanor.philo.auth.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Defines the behavior that must take place every time the user's active login status
 * as determined by [com.valsanor.core.ApplicationStateRepository] changes.
 */
internal class LoginStatusCollector(private val model: AuthLiveEventViewModel) : FlowCollector<Boolean?> {
    override suspend fun emit(loginStatus: Boolean?) {
        // A null status is ignored just like true; only an explicit false resets the interactor
        // for the next auth event.
        if (loginStatus == false) {
            // implies user logged out
            model.authInteractor.get().prepareForAuthEvent()
        }
    }
}
