/*
 * Fills the injectable fields of a BaseBillingFragment from four providers. injectMembers takes
 * one value from each provider and writes it into the fragment. Screen analytics and user
 * repository go through the static setters owned by BaseFragment_MembersInjector. Device info and
 * user preferences go through the setters here. Those two setters are public and static so that
 * BillingFragment_MembersInjector can reuse them. Because the setters assign the fields directly,
 * those fields must not be private.
 */
package com.valsanor.philo.billing.fragment;

import com.valsanor.core.data.repository.UserPreferencesRepository;
import com.valsanor.core.data.repository.UserRepository;
import com.valsanor.core.util.DeviceInfo;
import com.valsanor.philo.app.fragment.ScreenAnalyticsDelegate;
import com.valsanor.philo.page.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseBillingFragment_MembersInjector implements MembersInjector<BaseBillingFragment> {

	private final Provider<ScreenAnalyticsDelegate> screenAnalyticsDelegateProvider;

	private final Provider<UserRepository> userRepositoryProvider;

	private final Provider<DeviceInfo> deviceInfoProvider;

	private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

	/**
	 * Only stores the providers. Nothing is resolved until injectMembers runs.
	 */
	public BaseBillingFragment_MembersInjector(Provider<ScreenAnalyticsDelegate> screenAnalyticsDelegateProvider,
			Provider<UserRepository> userRepositoryProvider, Provider<DeviceInfo> deviceInfoProvider,
			Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
		this.screenAnalyticsDelegateProvider = screenAnalyticsDelegateProvider;
		this.userRepositoryProvider = userRepositoryProvider;
		this.deviceInfoProvider = deviceInfoProvider;
		this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
	}

	/**
	 * Static entry point with the same arguments as the constructor. It returns a new injector on
	 * every call.
	 */
	public static MembersInjector<BaseBillingFragment> create(
			Provider<ScreenAnalyticsDelegate> screenAnalyticsDelegateProvider,
			Provider<UserRepository> userRepositoryProvider, Provider<DeviceInfo> deviceInfoProvider,
			Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
		return new BaseBillingFragment_MembersInjector(
				screenAnalyticsDelegateProvider,
				userRepositoryProvider,
				deviceInfoProvider,
				userPreferencesRepositoryProvider);
	}

	/**
	 * Fields owned by the base injector are set first, then the two owned here. Each provider's
	 * get() runs once per injection; whether it hands back a shared or a fresh object depends on
	 * that provider's binding.
	 */
	@Override
	public void injectMembers(BaseBillingFragment instance) {
		BaseFragment_MembersInjector.injectScreenAnalyticsDelegate(instance, screenAnalyticsDelegateProvider.get());
		BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
		injectDeviceInfo(instance, deviceInfoProvider.get());
		injectUserPreferencesRepository(instance, userPreferencesRepositoryProvider.get());
	}

	/**
	 * Plain field write with no null check, so a null argument is stored as null.
	 */
	public static void injectDeviceInfo(BaseBillingFragment instance, DeviceInfo deviceInfo) {
		instance.deviceInfo = deviceInfo;
	}

	public static void injectUserPreferencesRepository(BaseBillingFragment instance,
			UserPreferencesRepository userPreferencesRepository) {
		instance.userPreferencesRepository = userPreferencesRepository;
	}
}
