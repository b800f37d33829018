/*
 * Lists the app's navigation targets as a sealed hierarchy, so a when over AppNavDestination must
 * handle every case. The auth screens are grouped under AuthNavDestination so they can be matched
 * together.
 */
package com.valsanor.core.nav

import com.valsanor.core.auth.repository.VerificationAction
import com.valsanor.core.data.model.AsyncModelError

sealed interface AppNavDestination : NavDestination {
    object AppLoading : AppNavDestination
    object BrowseNavDestination : AppNavDestination
    object GeoLocationErrorNavDestination : AppNavDestination

    /**
     * Nested so that callers can test for any auth destination with a single is check.
     */
    sealed interface AuthNavDestination : AppNavDestination {
        data class LoginStatusErrorNavDestination(
            val error: AsyncModelError
        ) : AuthNavDestination
        data class AuthVerificationErrorNavDestination(
            val error: AsyncModelError
        ) : AuthNavDestination
        object VerifyCredentialsNavDestination : AuthNavDestination
        /**
         * Without an argument, the action defaults to a new VerificationAction.Register().
         */
        data class AuthCredentialsNavDestination(
            val verificationAction: VerificationAction = VerificationAction.Register()
        ) : AuthNavDestination

        data object LandingPageMobileNavDestination : AuthNavDestination
        data object LandingPageTvNavDestination : AuthNavDestination
    }
}
