/*
 * Forwards each subscription error state from a flow into a LiveData builder scope, where emit
 * suspends until the value has been set on the main thread.
 */
package com.valsanor.philo.data.viewModel

import androidx.lifecycle.LiveDataScope
import com.valsanor.philo.subscription.UserSubscriptionStore.UserSubscriptionState
import kotlinx.coroutines.flow.FlowCollector

private class ErrorStateCollector(
    private val liveDataScope: LiveDataScope<UserSubscriptionState.Error>,
) : FlowCollector<UserSubscriptionState.Error> {
    override suspend fun emit(value: UserSubscriptionState.Error) {
        liveDataScope.emit(value)
    }
}
