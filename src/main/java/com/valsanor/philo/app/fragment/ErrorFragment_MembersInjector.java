/*
 * Fills the injectable fields of an ErrorFragment from three providers. The constructor or create
 * captures the providers. Each injectMembers call then asks every provider for a value. It passes
 * the first two to BaseFragment_MembersInjector helpers, which set fields held on the base
 * fragment, and finally sets deviceInfo on the fragment itself.
 */
package com.valsanor.philo.app.fragment;

import com.valsanor.core.data.repository.UserRepository;
import com.valsanor.core.util.DeviceInfo;
import com.valsanor.philo.page.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErrorFragment_MembersInjector implements MembersInjector<ErrorFragment> {
  private final Provider<ScreenAnalyticsDelegate> screenAnalyticsDelegateProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public ErrorFragment_MembersInjector(
      Provider<ScreenAnalyticsDelegate> screenAnalyticsDelegateProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<DeviceInfo> deviceInfoProvider) {
    this.screenAnalyticsDelegateProvider = screenAnalyticsDelegateProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  public static MembersInjector<ErrorFragment> create(
      Provider<ScreenAnalyticsDelegate> screenAnalyticsDelegateProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<DeviceInfo> deviceInfoProvider) {
    return new ErrorFragment_MembersInjector(screenAnalyticsDelegateProvider, userRepositoryProvider, deviceInfoProvider);
  }

  @Override
  public void injectMembers(ErrorFragment instance) {
    // The providers are only queried here, at injection time. Whether two fragments receive the
    // same instance depends on how each provider is bound.
    BaseFragment_MembersInjector.injectScreenAnalyticsDelegate(instance, screenAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    injectDeviceInfo(instance, deviceInfoProvider.get());
  }

  /**
   * Static, so it can be called without building an injector or its providers. It assigns the
   * field directly with no null check, so a null argument leaves deviceInfo null.
   */
  public static void injectDeviceInfo(ErrorFragment instance, DeviceInfo deviceInfo) {
    instance.deviceInfo = deviceInfo;
  }
}
