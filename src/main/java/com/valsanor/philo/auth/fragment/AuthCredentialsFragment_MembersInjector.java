/*
 * Fills the injectable fields of an AuthCredentialsFragment that already exists. injectMembers
 * first sets the two fields owned by the base fragment through BaseFragment_MembersInjector, then
 * the fragment's own deviceInfo. It reads each provider once per call.
 */
package com.valsanor.philo.auth.fragment;

import com.valsanor.core.data.repository.UserRepository;
import com.valsanor.core.util.DeviceInfo;
import com.valsanor.philo.app.fragment.ScreenAnalyticsDelegate;
import com.valsanor.philo.page.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthCredentialsFragment_MembersInjector implements MembersInjector<AuthCredentialsFragment> {
  private final Provider<ScreenAnalyticsDelegate> screenAnalyticsDelegateProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public AuthCredentialsFragment_MembersInjector(
      Provider<ScreenAnalyticsDelegate> screenAnalyticsDelegateProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.screenAnalyticsDelegateProvider = screenAnalyticsDelegateProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  public static MembersInjector<AuthCredentialsFragment> create(
      Provider<ScreenAnalyticsDelegate> screenAnalyticsDelegateProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new AuthCredentialsFragment_MembersInjector(screenAnalyticsDelegateProvider, userRepositoryProvider, deviceInfoProvider);
  }

  /**
   * The three writes run in base-to-subclass order. Calling this again overwrites all three fields
   * with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(AuthCredentialsFragment instance) {
    BaseFragment_MembersInjector.injectScreenAnalyticsDelegate(instance, screenAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    injectDeviceInfo(instance, deviceInfoProvider.get());
  }

  /**
   * Writes the field directly, so deviceInfo must stay visible to this package; a null argument is
   * stored as is.
   */
  public static void injectDeviceInfo(AuthCredentialsFragment instance, DeviceInfo deviceInfo) {
    instance.deviceInfo = deviceInfo;
  }
}
