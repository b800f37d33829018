/*
 * Populates a MobileErrorDialogFragment's injected fields. It has the same shape as the error
 * fragment injector: three captured providers, two base-fragment fields set through the shared
 * BaseFragment_MembersInjector helpers, and one field of its own. Providers are stored untouched
 * until injectMembers runs, so no dependency is created when the injector is built.
 */
package com.valsanor.philo.app.fragment;

import com.valsanor.core.data.repository.UserRepository;
import com.valsanor.core.util.DeviceInfo;
import com.valsanor.philo.page.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MobileErrorDialogFragment_MembersInjector implements MembersInjector<MobileErrorDialogFragment> {
  private final Provider<ScreenAnalyticsDelegate> screenAnalyticsDelegateProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public MobileErrorDialogFragment_MembersInjector(
      Provider<ScreenAnalyticsDelegate> screenAnalyticsDelegateProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<DeviceInfo> deviceInfoProvider) {
    this.screenAnalyticsDelegateProvider = screenAnalyticsDelegateProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  public static MembersInjector<MobileErrorDialogFragment> create(
      Provider<ScreenAnalyticsDelegate> screenAnalyticsDelegateProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<DeviceInfo> deviceInfoProvider) {
    return new MobileErrorDialogFragment_MembersInjector(screenAnalyticsDelegateProvider, userRepositoryProvider, deviceInfoProvider);
  }

  @Override
  public void injectMembers(MobileErrorDialogFragment instance) {
    // The base-class fields go through the shared helper rather than direct assignment, so this
    // class does not repeat their assignment logic. Each line resolves its provider once per
    // injectMembers call.
    BaseFragment_MembersInjector.injectScreenAnalyticsDelegate(instance, screenAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    injectDeviceInfo(instance, deviceInfoProvider.get());
  }

  /**
   * Writes the field directly and performs no null check. Calling it again overwrites the previous
   * DeviceInfo.
   */
  public static void injectDeviceInfo(MobileErrorDialogFragment instance, DeviceInfo deviceInfo) {
    instance.deviceInfo = deviceInfo;
  }
}
