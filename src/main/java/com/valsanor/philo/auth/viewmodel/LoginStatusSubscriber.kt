package com.valsanor.philo.auth.viewmodel

/**
 * Subscribes the [AuthLiveEventViewModel] to the user's login status.
 */
internal class LoginStatusSubscriber(private val model: AuthLiveEventViewModel) {
    suspend fun run() {
        // Suspends until the flow completes or the calling coroutine is cancelled.
        model.applicationStateRepository.loginStatusFlow
                .collect(LoginStatusCollector(model))
    }
}
