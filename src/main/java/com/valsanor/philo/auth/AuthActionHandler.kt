/*
 * Applies the platform-wide reactions to auth actions: sign-out updates the subscription store,
 * and new logins, new profiles and sign-outs resynchronize channel data and the watch-next list.
 * Subclasses override handleAuthAction and call this version first.
 */
package com.valsanor.philo.auth

import android.os.Handler
import android.os.Looper

import com.valsanor.core.auth.interactor.AuthAction
import com.valsanor.philo.subscription.UserSubscriptionStore
import com.valsanor.philo.tif.PlatformChannelManager

import javax.inject.Inject
import javax.inject.Provider

open class AuthActionHandler @Inject constructor(
    private val platformChannelManager: PlatformChannelManager,
    private val userSubscriptionStore: Provider<UserSubscriptionStore>
) {

    open fun handleAuthAction(authAction: AuthAction) {
        val isSignOutAction = authAction is AuthAction.SignOutAction
        if (isSignOutAction) {
            // Update subscription status on the main thread.
            Handler(Looper.getMainLooper()).post {
                userSubscriptionStore.get().accept(UserSubscriptionStore.Intent.SignOutIntent)
            }
        }

        // Channel updates run synchronously on the calling thread, so on sign-out they start
        // before the posted subscription intent is handled. SessionVerifiedAction triggers nothing
        // here.
        if (authAction is AuthAction.NewLoginAction
            || authAction is AuthAction.NewProfileAction
            || isSignOutAction) {
            platformChannelManager.synchronizeChannelData()
            platformChannelManager.updateWatchNext()
        }
    }
}
