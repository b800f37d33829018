/*
 * Builds the subscription state store by handing MVIKotlin's DefaultStoreFactory and
 * Dispatchers.IO to UserSubscriptionStoreFactory, then passing it the subscription, preferences,
 * provider and billing package repositories. Being a singleton, one store and its state are shared
 * by all injectors.
 */
package com.valsanor.philo.dagger

import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.valsanor.core.billing.repository.BillingPackagesRepository
import com.valsanor.core.data.repository.UserPreferencesRepository
import com.valsanor.core.data.repository.UserSubscriptionRepository
import com.valsanor.philo.billing.repository.SubscriptionProviderRepository
import com.valsanor.philo.subscription.UserSubscriptionStore
import com.valsanor.philo.subscription.UserSubscriptionStoreFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers

@Module
internal class UserSubscriptionModule {
    @Provides
    @Singleton
    fun provideUserSubscriptionStore(
        userSubscriptionRepository: UserSubscriptionRepository,
        userPreferencesRepository: UserPreferencesRepository,
        subscriptionProviderRepository: SubscriptionProviderRepository,
        billingPackagesRepository: BillingPackagesRepository
    ): UserSubscriptionStore =
        UserSubscriptionStoreFactory(
            DefaultStoreFactory(),
            Dispatchers.IO,
        ).create(
            userSubscriptionRepository,
            userPreferencesRepository,
            subscriptionProviderRepository,
            billingPackagesRepository
        )
}
