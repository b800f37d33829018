/*
 * Tracks sign-in state: a first sign-in calls handleSignIn on every repository in the injected
 * set, while sign-out clears the flag and calls destroy on the Philo client destroyer.
 */
package com.valsanor.core.data.apollo

import com.valsanor.core.apollo.ApolloClientDestroyer

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ApolloAuthStateRepository @Inject constructor(
    @Named("SubscribersStartedOnLogin")
    private val authAwareRepositories: Provider<Set<AuthAwareRepository>>,
    @Named("Philo")
    private val apolloClientDestroyer: ApolloClientDestroyer
) {

    private var isSignedIn = false

    interface AuthAwareRepository {
        fun handleSignIn() {}
    }

    fun handleSignIn() {
        // Repeated sign-ins without a sign-out in between do nothing, so each repository starts
        // once per session.
        if (isSignedIn) return
        isSignedIn = true
        startSubscriptions()
    }

    fun handleSignOut() {
        isSignedIn = false
        cleanUp()
    }

    private fun startSubscriptions() {
        // The set is resolved through the Provider at sign-in time, not at construction.
        authAwareRepositories.get().forEach {
            it.handleSignIn()
        }
    }

    private fun cleanUp() {
        apolloClientDestroyer.destroy()
    }
}
