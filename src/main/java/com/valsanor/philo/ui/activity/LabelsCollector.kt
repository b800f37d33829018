package com.valsanor.philo.ui.activity

import com.valsanor.philo.subscription.UserSubscriptionStore
import kotlinx.coroutines.flow.FlowCollector

/**
 * The subscription store's one-off events for the activity: a change in content access drops the
 * cached pages, so pages load again with the new access.
 */
internal class LabelsCollector(
    private val activity: ConnectionMonitorActivity,
) : FlowCollector<UserSubscriptionStore.Label> {
    override suspend fun emit(value: UserSubscriptionStore.Label) {
        when (value) {
            UserSubscriptionStore.Label.InvalidateContentCache -> activity.tilePageCache.handleSignOut()
        }
    }
}
