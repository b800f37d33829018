/*
 * Builds AmazonSubscriptionProviderRepository objects from an application Context and a
 * BillingApiService. get() resolves both providers and passes them to newInstance, which calls the
 * repository constructor, so each get() call constructs a new repository. create only wraps the
 * providers without resolving them.
 */
package com.valsanor.philo.billing.repository;

import android.content.Context;

import com.valsanor.core.api.BillingApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmazonSubscriptionProviderRepository_Factory implements Factory<AmazonSubscriptionProviderRepository> {

	private final Provider<Context> applicationContextProvider;

	private final Provider<BillingApiService> apiServiceProvider;

	public AmazonSubscriptionProviderRepository_Factory(Provider<Context> applicationContextProvider,
			Provider<BillingApiService> apiServiceProvider) {
		this.applicationContextProvider = applicationContextProvider;
		this.apiServiceProvider = apiServiceProvider;
	}

	@Override
	public AmazonSubscriptionProviderRepository get() {
		return newInstance(applicationContextProvider.get(), apiServiceProvider.get());
	}

	public static AmazonSubscriptionProviderRepository_Factory create(
			Provider<Context> applicationContextProvider, Provider<BillingApiService> apiServiceProvider) {
		return new AmazonSubscriptionProviderRepository_Factory(applicationContextProvider, apiServiceProvider);
	}

	/**
	 * Can be called directly with ready values, skipping the providers entirely.
	 */
	public static AmazonSubscriptionProviderRepository newInstance(Context applicationContext,
			BillingApiService apiService) {
		return new AmazonSubscriptionProviderRepository(applicationContext, apiService);
	}
}
