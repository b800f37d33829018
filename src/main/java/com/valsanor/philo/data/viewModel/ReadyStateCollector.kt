/*
 * Pushes each subscription state into a LiveData builder scope as Ready; the cast is unchecked and
 * throws ClassCastException for any other state, so upstream must already be filtered, for example
 * by ReadyStateFilterFlow.
 */
package com.valsanor.philo.data.viewModel

import androidx.lifecycle.LiveDataScope

import com.valsanor.philo.subscription.UserSubscriptionStore

import kotlinx.coroutines.flow.FlowCollector

internal class ReadyStateCollector(
    private val liveData: LiveDataScope<UserSubscriptionStore.UserSubscriptionState.Ready>,
): FlowCollector<UserSubscriptionStore.UserSubscriptionState> {

    override suspend fun emit(value: UserSubscriptionStore.UserSubscriptionState) {
        liveData.emit(value as UserSubscriptionStore.UserSubscriptionState.Ready)
    }
}
