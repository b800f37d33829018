/*
 * Maps an error state to a MessageState that carries the error's message when the error is a
 * SubscriptionInUseError, and to null for any other kind of error.
 */
package com.valsanor.philo.data.viewModel

import com.valsanor.philo.billing.repository.Error.SubscriptionInUseError
import com.valsanor.philo.subscription.UserSubscriptionStore.UserSubscriptionState

private object SubscriptionInUseMessage : (UserSubscriptionState.Error) -> MessageState? {
    override fun invoke(state: UserSubscriptionState.Error): MessageState? {
        return if (state.error is SubscriptionInUseError) {
            MessageState((state.error as SubscriptionInUseError).errorMessage)
        } else {
            null
        }
    }
}
