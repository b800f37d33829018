/*
 * Fills every injectable field of a BillingFragment across three owners. Screen analytics and user
 * repository go through BaseFragment_MembersInjector, and device info and user preferences through
 * BaseBillingFragment_MembersInjector. Glide requests, analytics and the channel provider go
 * through the setters here. The seven providers are fixed in the constructor, and each is asked
 * for a value once per injectMembers call. A new injected field needs a provider parameter in both
 * the constructor and create, a field, a setter and a call in injectMembers.
 */
package com.valsanor.philo.billing.fragment;

import com.valsanor.core.analytics.Analytics;
import com.valsanor.core.data.repository.UserPreferencesRepository;
import com.valsanor.core.data.repository.UserRepository;
import com.valsanor.core.image.GlideRequests;
import com.valsanor.core.util.DeviceInfo;
import com.valsanor.philo.app.fragment.ScreenAnalyticsDelegate;
import com.valsanor.philo.page.fragment.BaseFragment_MembersInjector;
import com.valsanor.philo.tif.TifChannelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillingFragment_MembersInjector implements MembersInjector<BillingFragment> {

	private final Provider<ScreenAnalyticsDelegate> screenAnalyticsDelegateProvider;

	private final Provider<UserRepository> userRepositoryProvider;

	private final Provider<DeviceInfo> deviceInfoProvider;

	private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

	private final Provider<GlideRequests> glideRequestsProvider;

	private final Provider<Analytics> analyticsProvider;

	/**
	 * Holds a Provider whose get() yields the TifChannelProvider object. It is not the channel
	 * provider itself.
	 */
	private final Provider<TifChannelProvider> tifChannelProvider;

	/**
	 * Stores the providers without calling them. Argument order must match create and the field
	 * assignments.
	 */
	public BillingFragment_MembersInjector(Provider<ScreenAnalyticsDelegate> screenAnalyticsDelegateProvider,
			Provider<UserRepository> userRepositoryProvider, Provider<DeviceInfo> deviceInfoProvider,
			Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
			Provider<GlideRequests> glideRequestsProvider, Provider<Analytics> analyticsProvider,
			Provider<TifChannelProvider> tifChannelProvider) {
		this.screenAnalyticsDelegateProvider = screenAnalyticsDelegateProvider;
		this.userRepositoryProvider = userRepositoryProvider;
		this.deviceInfoProvider = deviceInfoProvider;
		this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
		this.glideRequestsProvider = glideRequestsProvider;
		this.analyticsProvider = analyticsProvider;
		this.tifChannelProvider = tifChannelProvider;
	}

	public static MembersInjector<BillingFragment> create(
			Provider<ScreenAnalyticsDelegate> screenAnalyticsDelegateProvider,
			Provider<UserRepository> userRepositoryProvider, Provider<DeviceInfo> deviceInfoProvider,
			Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
			Provider<GlideRequests> glideRequestsProvider, Provider<Analytics> analyticsProvider,
			Provider<TifChannelProvider> tifChannelProvider) {
		return new BillingFragment_MembersInjector(
				screenAnalyticsDelegateProvider,
				userRepositoryProvider,
				deviceInfoProvider,
				userPreferencesRepositoryProvider,
				glideRequestsProvider,
				analyticsProvider,
				tifChannelProvider);
	}

	/**
	 * Runs from the most general owner to this class. Any provider that throws stops injection
	 * part way, leaving the later fields unset.
	 */
	@Override
	public void injectMembers(BillingFragment instance) {
		BaseFragment_MembersInjector.injectScreenAnalyticsDelegate(instance, screenAnalyticsDelegateProvider.get());
		BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
		// Reuses the setters of BaseBillingFragment_MembersInjector instead of writing those
		// fields here, so each field has one setter.
		BaseBillingFragment_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
		BaseBillingFragment_MembersInjector.injectUserPreferencesRepository(instance,
				userPreferencesRepositoryProvider.get());
		injectGlideRequests(instance, glideRequestsProvider.get());
		injectAnalytics(instance, analyticsProvider.get());
		injectTifChannelProvider(instance, tifChannelProvider.get());
	}

	public static void injectGlideRequests(BillingFragment instance, GlideRequests glideRequests) {
		instance.glideRequests = glideRequests;
	}

	public static void injectAnalytics(BillingFragment instance, Analytics analytics) {
		instance.analytics = analytics;
	}

	/**
	 * The parameter shares its name with this injector's provider field. The assignment stores the
	 * parameter, which is the resolved object.
	 */
	public static void injectTifChannelProvider(BillingFragment instance, TifChannelProvider tifChannelProvider) {
		instance.tifChannelProvider = tifChannelProvider;
	}
}
