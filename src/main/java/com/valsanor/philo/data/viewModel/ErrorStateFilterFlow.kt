/*
 * Cold flow that exposes only the Error states of an upstream subscription-state flow; every
 * collect call collects upstream again through its own ErrorStateFilterCollector, so collectors
 * share nothing.
 */
package com.valsanor.philo.data.viewModel

import com.valsanor.philo.subscription.UserSubscriptionStore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorStateFilterFlow(
    private val upstream: Flow<UserSubscriptionStore.UserSubscriptionState>,
) : Flow<UserSubscriptionStore.UserSubscriptionState.Error> {
    override suspend fun collect(
        collector: FlowCollector<UserSubscriptionStore.UserSubscriptionState.Error>
    ) {
        upstream.collect(ErrorStateFilterCollector(collector))
    }
}
