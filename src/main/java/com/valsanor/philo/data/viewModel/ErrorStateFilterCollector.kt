/*
 * Forwards only Error values of a UserSubscriptionState stream to the wrapped collector and
 * silently drops every other state; ErrorStateFilterFlow creates one of these for each collection.
 */
package com.valsanor.philo.data.viewModel

import com.valsanor.philo.subscription.UserSubscriptionStore

import kotlinx.coroutines.flow.FlowCollector

internal class ErrorStateFilterCollector(
    private val downstream: FlowCollector<UserSubscriptionStore.UserSubscriptionState.Error>,
) : FlowCollector<UserSubscriptionStore.UserSubscriptionState> {
    override suspend fun emit(value: UserSubscriptionStore.UserSubscriptionState) {
        (value as? UserSubscriptionStore.UserSubscriptionState.Error)?.let {
            downstream.emit(it)
        }
    }
}
