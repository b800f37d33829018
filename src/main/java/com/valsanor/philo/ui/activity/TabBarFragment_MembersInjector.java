/*
 * Fills the three injectable fields of a TabBarFragment. Each injectMembers call takes one value
 * from each stored provider. It writes the screen analytics delegate and user repository through
 * BaseFragment's injector, then mDeviceInfo through injectMDeviceInfo, so the BaseFragment fields
 * are set before the fragment's own.
 */
package com.valsanor.philo.ui.activity;

import com.valsanor.core.data.repository.UserRepository;
import com.valsanor.core.util.DeviceInfo;
import com.valsanor.philo.app.fragment.ScreenAnalyticsDelegate;
import com.valsanor.philo.page.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabBarFragment_MembersInjector implements MembersInjector<TabBarFragment> {
  private final Provider<ScreenAnalyticsDelegate> screenAnalyticsDelegateProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  /**
   * Stores the providers without checks; a null one fails only when injectMembers calls get on it.
   */
  public TabBarFragment_MembersInjector(
      Provider<ScreenAnalyticsDelegate> screenAnalyticsDelegateProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<DeviceInfo> mDeviceInfoProvider) {
    this.screenAnalyticsDelegateProvider = screenAnalyticsDelegateProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
  }

  public static MembersInjector<TabBarFragment> create(
      Provider<ScreenAnalyticsDelegate> screenAnalyticsDelegateProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<DeviceInfo> mDeviceInfoProvider) {
    return new TabBarFragment_MembersInjector(screenAnalyticsDelegateProvider, userRepositoryProvider, mDeviceInfoProvider);
  }

  /**
   * Calls get once per provider per fragment; whether instances are shared depends on each
   * provider's binding.
   */
  @Override
  public void injectMembers(TabBarFragment instance) {
    BaseFragment_MembersInjector.injectScreenAnalyticsDelegate(instance, screenAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    injectMDeviceInfo(instance, mDeviceInfoProvider.get());
  }

  /**
   * Writes the public field directly and can be called alone to set just this dependency.
   */
  public static void injectMDeviceInfo(TabBarFragment instance, DeviceInfo mDeviceInfo) {
    instance.mDeviceInfo = mDeviceInfo;
  }
}
