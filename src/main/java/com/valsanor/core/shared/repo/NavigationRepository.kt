package com.valsanor.core.shared.repo

import com.valsanor.core.auth.repository.VerificationAction
import com.valsanor.core.nav.AppNavDestination
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Navigation requested from outside a screen (for example by a broadcast command); the app's
 * navigation collects [navDestinationFlo] and opens each destination.
 */
@Singleton
class NavigationRepository @Inject constructor() {
    private val _navDestinationFlo = MutableSharedFlow<AppNavDestination>(replay = 1)
    val navDestinationFlo: SharedFlow<AppNavDestination> = _navDestinationFlo.asSharedFlow()

    fun launchAuthCredentials(verificationAction: VerificationAction) {
        _navDestinationFlo.tryEmit(AppNavDestination.AuthNavDestination.AuthCredentialsNavDestination(verificationAction))
    }
}
