/*
 * Cold flow that exposes only the Purchasing states of an upstream subscription-state flow; every
 * collect call collects upstream again through its own PurchasingStateFilterCollector, so
 * collectors share nothing.
 */
package com.valsanor.philo.data.viewModel

import com.valsanor.philo.subscription.UserSubscriptionStore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PurchasingStateFilterFlow(
    private val upstream: Flow<UserSubscriptionStore.UserSubscriptionState>,
) : Flow<UserSubscriptionStore.UserSubscriptionState.Purchasing> {
    override suspend fun collect(
        collector: FlowCollector<UserSubscriptionStore.UserSubscriptionState.Purchasing>
    ) {
        upstream.collect(PurchasingStateFilterCollector(collector))
    }
}
