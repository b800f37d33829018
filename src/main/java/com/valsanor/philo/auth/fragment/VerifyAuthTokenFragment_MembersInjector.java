/*
 * Fills the injectable fields of a VerifyAuthTokenFragment. injectMembers sets the base fragment's
 * screen analytics delegate and user repository through BaseFragment_MembersInjector, then the
 * fragment's own deviceInfo. It reads each of the three providers once per call.
 */
package com.valsanor.philo.auth.fragment;

import com.valsanor.core.data.repository.UserRepository;
import com.valsanor.core.util.DeviceInfo;
import com.valsanor.philo.app.fragment.ScreenAnalyticsDelegate;
import com.valsanor.philo.page.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyAuthTokenFragment_MembersInjector implements MembersInjector<VerifyAuthTokenFragment> {
  private final Provider<ScreenAnalyticsDelegate> screenAnalyticsDelegateProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public VerifyAuthTokenFragment_MembersInjector(
      Provider<ScreenAnalyticsDelegate> screenAnalyticsDelegateProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.screenAnalyticsDelegateProvider = screenAnalyticsDelegateProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  /**
   * Does the same as the constructor but returns the interface type, so callers depend only on
   * MembersInjector.
   */
  public static MembersInjector<VerifyAuthTokenFragment> create(
      Provider<ScreenAnalyticsDelegate> screenAnalyticsDelegateProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new VerifyAuthTokenFragment_MembersInjector(screenAnalyticsDelegateProvider, userRepositoryProvider, deviceInfoProvider);
  }

  @Override
  public void injectMembers(VerifyAuthTokenFragment instance) {
    // Base-class fields go first; if any provider throws, the fields after it keep their previous
    // values.
    BaseFragment_MembersInjector.injectScreenAnalyticsDelegate(instance, screenAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    injectDeviceInfo(instance, deviceInfoProvider.get());
  }

  /**
   * Static, so the device info can be set alone without building the injector; the field must be
   * reachable from this package.
   */
  public static void injectDeviceInfo(VerifyAuthTokenFragment instance, DeviceInfo deviceInfo) {
    instance.deviceInfo = deviceInfo;
  }
}
