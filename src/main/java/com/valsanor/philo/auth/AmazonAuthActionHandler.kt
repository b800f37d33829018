/*
 * Adds Amazon-specific steps to the shared auth handling. After the base class runs, login,
 * sign-out and session-verified actions are passed to the data freshness delegate, and a new login
 * also clears the subscription modal flag. The channel provider and the freshness delegate are
 * injected as Providers, so they are obtained only when an action needs them.
 */
package com.valsanor.philo.auth

import android.app.Application

import com.valsanor.core.auth.interactor.AuthAction
import com.valsanor.philo.store.AmazonDataFreshnessDelegate
import com.valsanor.philo.subscription.UserSubscriptionStore
import com.valsanor.philo.tif.AmazonTifChannelProvider
import com.valsanor.philo.tif.PlatformChannelManager

import javax.inject.Inject
import javax.inject.Provider

class AmazonAuthActionHandler @Inject constructor(
    private val context: Application,
    platformChannelManager: PlatformChannelManager,
    private val amazonTifChannelProvider: Provider<AmazonTifChannelProvider>,
    private val amazonDataFreshnessDelegate: Provider<AmazonDataFreshnessDelegate>,
    userSubscriptionStore: Provider<UserSubscriptionStore>
) : AuthActionHandler(platformChannelManager, userSubscriptionStore) {

    override fun handleAuthAction(authAction: AuthAction) {
        // The base handling runs first, so channel sync has already run and the subscription
        // sign-out is already posted before the delegate calls below.
        super.handleAuthAction(authAction)
        if (authAction is AuthAction.NewLoginAction) {
            // Reset sub modal gate for new login
            amazonTifChannelProvider.get().setHasSeenSubscriptionModal(false)
            // New login and session verification share onSessionVerified, and isNewLogin tells
            // them apart. NewProfileAction gets no Amazon-specific handling here.
            amazonDataFreshnessDelegate.get().onSessionVerified(context, isNewLogin = true)
        } else if (authAction is AuthAction.SignOutAction) {
            // Sign-out only notifies the delegate. The subscription modal flag is left as it is
            // until the next new login resets it.
            amazonDataFreshnessDelegate.get().onSignOut(context)
        } else if (authAction is AuthAction.SessionVerifiedAction) {
            amazonDataFreshnessDelegate.get().onSessionVerified(context, isNewLogin = false)
        }
    }
}
