/*
 * Callback that launches a coroutine in the view model's scope to emit a login-with-token paywall
 * action, built from the subscription-in-use error held by the captured state.
 */
package com.valsanor.philo.data.viewModel

import com.valsanor.philo.billing.PaywallAction
import com.valsanor.philo.billing.repository.Error.SubscriptionInUseError
import com.valsanor.philo.subscription.UserSubscriptionStore.UserSubscriptionState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

private class SubscriptionInUseLoginAction(
    private val model: BillingViewModel,
    private val state: UserSubscriptionState.Error,
) : () -> Unit {
    override fun invoke() {
        // The emit runs inside viewModelScope, so it is cancelled if the view model is cleared
        // before it completes.
        model.viewModelScope.launch {
            // The state's error is expected to be a SubscriptionInUseError, and its token, ident
            // and identifierType become the login action's three arguments, in that order.
            model._billingActionFlow.emit(
                PaywallAction.LoginUserWithToken(
                    (state.error as SubscriptionInUseError).token,
                    (state.error as SubscriptionInUseError).ident,
                    (state.error as SubscriptionInUseError).identifierType
                )
            )
        }
    }
}
