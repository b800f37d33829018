/*
 * Cold flow that exposes only the Ready states of an upstream subscription-state flow; every
 * collect call collects upstream again through its own ReadyStateFilterCollector, so collectors
 * share nothing.
 */
package com.valsanor.philo.data.viewModel

import com.valsanor.philo.subscription.UserSubscriptionStore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReadyStateFilterFlow(
    private val upstream: Flow<UserSubscriptionStore.UserSubscriptionState>,
) : Flow<UserSubscriptionStore.UserSubscriptionState.Ready> {
    override suspend fun collect(
        collector: FlowCollector<UserSubscriptionStore.UserSubscriptionState.Ready>
    ) {
        upstream.collect(ReadyStateFilterCollector(collector))
    }
}
