/*
 * Exposes the Amazon subscription repository as SubscriptionProviderRepository. get() resolves the
 * concrete repository and passes it through
 * AmazonAppStoreModule.provideSubscriptionProviderRepository, which returns it unchanged.
 * checkNotNullFromProvides then throws if the result is null. create only wraps the provider.
 */
package com.valsanor.philo.dagger;

import com.valsanor.philo.billing.repository.AmazonSubscriptionProviderRepository;
import com.valsanor.philo.billing.repository.SubscriptionProviderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AmazonAppStoreModule_ProvideSubscriptionProviderRepositoryFactory implements Factory<SubscriptionProviderRepository> {
	private final Provider<AmazonSubscriptionProviderRepository> subscriptionProviderRepositoryProvider;

	public AmazonAppStoreModule_ProvideSubscriptionProviderRepositoryFactory(
			Provider<AmazonSubscriptionProviderRepository> subscriptionProviderRepositoryProvider) {
		this.subscriptionProviderRepositoryProvider = subscriptionProviderRepositoryProvider;
	}

	@Override
	public SubscriptionProviderRepository get() {
		return provideSubscriptionProviderRepository(subscriptionProviderRepositoryProvider.get());
	}

	public static AmazonAppStoreModule_ProvideSubscriptionProviderRepositoryFactory create(
			Provider<AmazonSubscriptionProviderRepository> subscriptionProviderRepositoryProvider) {
		return new AmazonAppStoreModule_ProvideSubscriptionProviderRepositoryFactory(subscriptionProviderRepositoryProvider);
	}

	public static SubscriptionProviderRepository provideSubscriptionProviderRepository(
			AmazonSubscriptionProviderRepository subscriptionProviderRepository) {
		// Since the module method returns its argument as is, a null from the repository provider
		// would fail this check with a NullPointerException.
		return Preconditions.checkNotNullFromProvides(AmazonAppStoreModule.provideSubscriptionProviderRepository(subscriptionProviderRepository));
	}
}
