/*
 * Fills the injectable fields of a GetStartedBaseFragment that already exists. injectMembers first
 * sets the screen analytics delegate and user repository through BaseFragment_MembersInjector. It
 * then sets the fragment's own Glide request manager, device info and app constants, calling each
 * of the five providers once. Each static inject method writes one field and can also be called on
 * its own.
 */
package com.valsanor.philo.auth.fragment;

import com.valsanor.core.api.AppConstants;
import com.valsanor.core.data.repository.UserRepository;
import com.valsanor.core.image.GlideRequests;
import com.valsanor.core.util.DeviceInfo;
import com.valsanor.philo.app.fragment.ScreenAnalyticsDelegate;
import com.valsanor.philo.page.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetStartedBaseFragment_MembersInjector implements MembersInjector<GetStartedBaseFragment> {
  private final Provider<ScreenAnalyticsDelegate> screenAnalyticsDelegateProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GlideRequests> glideRequestsProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  /**
   * Read last in injectMembers, after all the other providers have been resolved.
   */
  private final Provider<AppConstants> appConstantsProvider;

  public GetStartedBaseFragment_MembersInjector(
      Provider<ScreenAnalyticsDelegate> screenAnalyticsDelegateProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GlideRequests> glideRequestsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AppConstants> appConstantsProvider) {
    this.screenAnalyticsDelegateProvider = screenAnalyticsDelegateProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.glideRequestsProvider = glideRequestsProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.appConstantsProvider = appConstantsProvider;
  }

  public static MembersInjector<GetStartedBaseFragment> create(
      Provider<ScreenAnalyticsDelegate> screenAnalyticsDelegateProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GlideRequests> glideRequestsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AppConstants> appConstantsProvider) {
    return new GetStartedBaseFragment_MembersInjector(screenAnalyticsDelegateProvider, userRepositoryProvider, glideRequestsProvider, deviceInfoProvider, appConstantsProvider);
  }

  /**
   * Base fields come first, then glideRequests, deviceInfo and appConstants. If a provider throws,
   * injection stops part way and the later fields stay unset.
   */
  @Override
  public void injectMembers(GetStartedBaseFragment instance) {
    BaseFragment_MembersInjector.injectScreenAnalyticsDelegate(instance, screenAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    injectGlideRequests(instance, glideRequestsProvider.get());
    injectDeviceInfo(instance, deviceInfoProvider.get());
    injectAppConstants(instance, appConstantsProvider.get());
  }

  /**
   * Direct writes like this one require glideRequests, deviceInfo and appConstants to be
   * non-private members reachable from this package.
   */
  public static void injectGlideRequests(GetStartedBaseFragment instance,
      GlideRequests glideRequests) {
    instance.glideRequests = glideRequests;
  }

  /**
   * Stores the value with no null check; a later call replaces it.
   */
  public static void injectDeviceInfo(GetStartedBaseFragment instance, DeviceInfo deviceInfo) {
    instance.deviceInfo = deviceInfo;
  }

  public static void injectAppConstants(GetStartedBaseFragment instance,
      AppConstants appConstants) {
    instance.appConstants = appConstants;
  }
}
