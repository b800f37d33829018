/*
 * Sets the dependencies of UserSettingsFragment from three providers, each resolved with get() on
 * every injectMembers call. The screen analytics delegate and the user repository go through
 * BaseFragment's shared static helpers, so the base fields are filled the same way as for other
 * fragments. The DeviceInfo instance is assigned directly to the settings fragment's deviceInfo
 * field. create only wraps the constructor.
 */
package com.valsanor.philo.userprofiles.fragment;

import com.valsanor.core.data.repository.UserRepository;
import com.valsanor.core.util.DeviceInfo;
import com.valsanor.philo.app.fragment.ScreenAnalyticsDelegate;
import com.valsanor.philo.page.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserSettingsFragment_MembersInjector implements MembersInjector<UserSettingsFragment> {
  private final Provider<ScreenAnalyticsDelegate> screenAnalyticsDelegateProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public UserSettingsFragment_MembersInjector(
      Provider<ScreenAnalyticsDelegate> screenAnalyticsDelegateProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<DeviceInfo> deviceInfoProvider) {
    this.screenAnalyticsDelegateProvider = screenAnalyticsDelegateProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  public static MembersInjector<UserSettingsFragment> create(
      Provider<ScreenAnalyticsDelegate> screenAnalyticsDelegateProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<DeviceInfo> deviceInfoProvider) {
    return new UserSettingsFragment_MembersInjector(screenAnalyticsDelegateProvider, userRepositoryProvider, deviceInfoProvider);
  }

  @Override
  public void injectMembers(UserSettingsFragment instance) {
    // Fields inherited from BaseFragment are injected before the settings fragment's own field.
    BaseFragment_MembersInjector.injectScreenAnalyticsDelegate(instance, screenAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    injectDeviceInfo(instance, deviceInfoProvider.get());
  }

  // Writes the deviceInfo field directly, so that field must be visible from this package.
  public static void injectDeviceInfo(UserSettingsFragment instance, DeviceInfo deviceInfo) {
    instance.deviceInfo = deviceInfo;
  }
}
