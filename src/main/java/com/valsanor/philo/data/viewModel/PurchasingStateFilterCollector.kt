/*
 * Forwards only Purchasing values of a UserSubscriptionState stream to the wrapped collector and
 * silently drops every other state; PurchasingStateFilterFlow builds one of these for each
 * collection.
 */
package com.valsanor.philo.data.viewModel

import com.valsanor.philo.subscription.UserSubscriptionStore

import kotlinx.coroutines.flow.FlowCollector

internal class PurchasingStateFilterCollector(
    private val downstream: FlowCollector<UserSubscriptionStore.UserSubscriptionState.Purchasing>,
) : FlowCollector<UserSubscriptionStore.UserSubscriptionState> {
    override suspend fun emit(value: UserSubscriptionStore.UserSubscriptionState) {
        (value as? UserSubscriptionStore.UserSubscriptionState.Purchasing)?.let {
            downstream.emit(it)
        }
    }
}
