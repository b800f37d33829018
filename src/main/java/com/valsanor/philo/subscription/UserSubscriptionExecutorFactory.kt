/*
 * Supplies executors for the user subscription store by implementing a zero-argument function
 * type, so an instance can be passed wherever a lambda returning an Executor is expected. Each
 * call builds a new ExecutorImpl from the store factory's ioContext and the two repositories, so
 * executors share those dependencies but are separate objects.
 */
package com.valsanor.philo.subscription

import com.arkivanov.mvikotlin.core.store.Executor
import com.valsanor.core.data.repository.UserSubscriptionRepository
import com.valsanor.philo.billing.repository.SubscriptionProviderRepository

internal class UserSubscriptionExecutorFactory(
    private val factory: UserSubscriptionStoreFactory,
    private val subscriptionProviderRepository: SubscriptionProviderRepository,
    private val userSubscriptionRepository: UserSubscriptionRepository,
) : () -> Executor<
    UserSubscriptionStore.Intent,
    UserSubscriptionStoreFactory.Action,
    UserSubscriptionStore.UserSubscriptionState,
    UserSubscriptionStoreFactory.Message,
    UserSubscriptionStore.Label,
    > {
    override fun invoke(): Executor<
        UserSubscriptionStore.Intent,
        UserSubscriptionStoreFactory.Action,
        UserSubscriptionStore.UserSubscriptionState,
        UserSubscriptionStoreFactory.Message,
        UserSubscriptionStore.Label,
        > =
        UserSubscriptionStoreFactory.ExecutorImpl(factory.ioContext, subscriptionProviderRepository, userSubscriptionRepository)
}
