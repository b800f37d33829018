/*
 * Injects an InnerBigTileNestedScrollFragment in two layers: the inherited screenAnalyticsDelegate
 * and userRepository fields are set through BaseFragment_MembersInjector's static setters, then
 * the fragment's own deviceInfo field is set here. The three providers are passed by position to
 * the constructor and to create, in the same order injectMembers uses them. Each injectMembers
 * call fetches one value from every provider.
 */
package com.valsanor.philo.page.fragment;

import com.valsanor.core.data.repository.UserRepository;
import com.valsanor.core.util.DeviceInfo;
import com.valsanor.philo.app.fragment.ScreenAnalyticsDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "SpellCheckingInspection",
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InnerBigTileNestedScrollFragment_MembersInjector implements MembersInjector<InnerBigTileNestedScrollFragment> {
  private final Provider<ScreenAnalyticsDelegate> screenAnalyticsDelegateProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public InnerBigTileNestedScrollFragment_MembersInjector(
      Provider<ScreenAnalyticsDelegate> screenAnalyticsDelegateProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<DeviceInfo> deviceInfoProvider) {
    this.screenAnalyticsDelegateProvider = screenAnalyticsDelegateProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  public static MembersInjector<InnerBigTileNestedScrollFragment> create(
      Provider<ScreenAnalyticsDelegate> screenAnalyticsDelegateProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<DeviceInfo> deviceInfoProvider) {
    return new InnerBigTileNestedScrollFragment_MembersInjector(screenAnalyticsDelegateProvider, userRepositoryProvider, deviceInfoProvider);
  }

  @Override
  public void injectMembers(InnerBigTileNestedScrollFragment instance) {
    // Base-class fields first, reusing the BaseFragment setters so that assignment lives in one
    // place.
    BaseFragment_MembersInjector.injectScreenAnalyticsDelegate(instance, screenAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    injectDeviceInfo(instance, deviceInfoProvider.get());
  }

  // Only the field this subclass declares gets a setter in this class; a null from the provider is
  // stored unchanged.
  public static void injectDeviceInfo(InnerBigTileNestedScrollFragment instance,
      DeviceInfo deviceInfo) {
    instance.deviceInfo = deviceInfo;
  }
}
