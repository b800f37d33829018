/*
 * Forwards only Ready values of a UserSubscriptionState stream to the wrapped collector and
 * silently drops every other state; ReadyStateFilterFlow builds one of these for each collection.
 */
package com.valsanor.philo.data.viewModel

import com.valsanor.philo.subscription.UserSubscriptionStore

import kotlinx.coroutines.flow.FlowCollector

internal class ReadyStateFilterCollector(
    private val downstream: FlowCollector<UserSubscriptionStore.UserSubscriptionState.Ready>,
) : FlowCollector<UserSubscriptionStore.UserSubscriptionState> {
    override suspend fun emit(value: UserSubscriptionStore.UserSubscriptionState) {
        (value as? UserSubscriptionStore.UserSubscriptionState.Ready)?.let {
            downstream.emit(it)
        }
    }
}
