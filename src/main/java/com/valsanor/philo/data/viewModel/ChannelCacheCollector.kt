/*
 * Collects labels from the subscription store and asks the platform channel manager to
 * resynchronize channel data when the content-cache invalidation label arrives.
 */
package com.valsanor.philo.data.viewModel

import com.valsanor.philo.subscription.UserSubscriptionStore
import kotlinx.coroutines.flow.FlowCollector

private class ChannelCacheCollector(
    private val model: BillingViewModel,
) : FlowCollector<UserSubscriptionStore.Label> {
    override suspend fun emit(value: UserSubscriptionStore.Label) {
        // Any other label passes through with no effect.
        if (value == UserSubscriptionStore.Label.InvalidateContentCache) {
            model.platformChannelManager.synchronizeChannelData()
        }
    }
}
